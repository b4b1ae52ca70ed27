package com.eldanex.ux.asset.bean;

import java.io.Serializable;

public class AssetLinkResult implements Serializable {
}
