package com.eldanex.ux.object.bean;

import java.io.Serializable;

public class ContainerPosition implements Serializable {
	private String placement;
	private String childId;

	public String getPlacement() {
		return placement;
	}

	public void setPlacement(String placement) {
		this.placement = placement;
	}

	public String getChildId() {
		return childId;
	}

	public void setChildId(String childId) {
		this.childId = childId;
	}
}
