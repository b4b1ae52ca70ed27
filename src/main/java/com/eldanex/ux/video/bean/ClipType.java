package com.eldanex.ux.video.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ClipType implements Serializable {
	private ClipTypeIdentifier id;
	private String name;
}
