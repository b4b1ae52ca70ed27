package com.eldanex.service.container.bean;

import com.eldanex.ux.common.bean.ContainerIdentifier;

import java.io.Serializable;
import java.util.List;

public class ContainerIdentifierListBean implements Serializable {
	private List<ContainerIdentifier> containerIdentifierList;

	public List<ContainerIdentifier> getContainerIdentifierList() {
		return containerIdentifierList;
	}

	public void setContainerIdentifierList(List<ContainerIdentifier> containerIdentifierList) {
		this.containerIdentifierList = containerIdentifierList;
	}
}
