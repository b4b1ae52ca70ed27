package com.eldanex.ux.container.bean;

import java.io.Serializable;

public class ContainerRequestFilter implements Serializable {
	private String containerType;

	public String getContainerType() {
		return containerType;
	}

	public void setContainerType(String containerType) {
		this.containerType = containerType;
	}
}
