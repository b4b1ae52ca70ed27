package com.eldanex.ux.asset.bean;

import java.io.Serializable;

public class AssetLinkType implements Serializable {
}
