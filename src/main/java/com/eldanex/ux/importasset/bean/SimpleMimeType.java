package com.eldanex.ux.importasset.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SimpleMimeType implements Serializable {
	private String type;
	private String extension;
}
