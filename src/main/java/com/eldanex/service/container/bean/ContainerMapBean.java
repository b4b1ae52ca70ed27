/*
 * Serializable holder for a map from string keys to ContainerTypeIdentifier values; the field has
 * package access and the setter stores the given reference.
 */
package com.eldanex.service.container.bean;

import com.eldanex.ux.object.bean.ContainerTypeIdentifier;

import java.io.Serializable;
import java.util.Map;

public class ContainerMapBean implements Serializable {
	Map<String,ContainerTypeIdentifier> ContainerMap;
	
	public Map<String, ContainerTypeIdentifier> getContainerMap() {
		return this.ContainerMap;
	}
	public void setContainerMap(Map<String, ContainerTypeIdentifier> containerMap) {
		this.ContainerMap = containerMap;
	}
}
