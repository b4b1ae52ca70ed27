package com.eldanex.ux.system.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class VersionInfo implements Serializable {
	private String version;
}
