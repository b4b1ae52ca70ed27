package com.eldanex.ux.system.bean;

import java.io.Serializable;

public class VersionInfo implements Serializable {
	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
