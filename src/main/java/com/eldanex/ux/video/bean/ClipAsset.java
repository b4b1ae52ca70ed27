package com.eldanex.ux.video.bean;

import java.io.Serializable;

public class ClipAsset implements Serializable {
}
