package com.eldanex.ux.video.bean;

import java.io.Serializable;

public class ClipType implements Serializable {
}
