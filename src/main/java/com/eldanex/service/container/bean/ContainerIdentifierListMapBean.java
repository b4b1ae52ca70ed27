/*
 * Holds a map from string keys to ContainerIdentifierListBean values, which is read and replaced
 * as a whole with no copying.
 */
package com.eldanex.service.container.bean;

import java.util.Map;

public class ContainerIdentifierListMapBean {
    private Map<String, ContainerIdentifierListBean> containerIdentifiersListMap;
    
	/**
	 * Accessor names set the bean property name, so it is containerIdentifierMap and not the
	 * field's name.
	 */
	public Map<String, ContainerIdentifierListBean> getContainerIdentifierMap() {
		return this.containerIdentifiersListMap;
	}
	public void setContainerIdentifierMap(
			Map<String, ContainerIdentifierListBean> containerIdentifierMap) {
		this.containerIdentifiersListMap = containerIdentifierMap;
	}
 }
