/*
 * Serializable wrapper around one map from strings to MetadataFieldGroup values.
 */
package com.eldanex.service.metadata.bean;

import com.eldanex.ux.metadata.bean.MetadataFieldGroup;

import java.io.Serializable;
import java.util.Map;

public class MetadataFieldGroupMapBean implements Serializable {

	private Map<String, MetadataFieldGroup> metadataFieldGroup;

	public MetadataFieldGroupMapBean() {
		super();
	}

	/**
	 * Bean tools name this property metadataFieldGroupMap, taken from the accessor names rather
	 * than from the field name.
	 */
	public Map<String, MetadataFieldGroup> getMetadataFieldGroupMap() {
		return metadataFieldGroup;
	}

	public void setMetadataFieldGroupMap(Map<String, MetadataFieldGroup> metadataFieldGroup) {
		this.metadataFieldGroup = metadataFieldGroup;
	}

}
