package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.ContainerIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContainerPath implements Serializable {
	private List<ContainerIdentifier> containers = new ArrayList<ContainerIdentifier>();

	public List<ContainerIdentifier> getContainers() {
		return containers;
	}

	public void setContainers(List<ContainerIdentifier> containers) {
		this.containers = containers;
	}
}
