/*
 * Serializable wrapper around one map from strings to MetadataField values.
 */
package com.eldanex.service.metadata.bean;

import com.eldanex.ux.metadata.bean.MetadataField;

import java.io.Serializable;
import java.util.Map;

public class MetadataFieldMapBean implements Serializable {

	private Map<String, MetadataField> MetadataFieldMap;

	public MetadataFieldMapBean() {
		super();
	}

	public Map<String, MetadataField> getMetadataFieldMap() {
		return MetadataFieldMap;
	}

	public void setMetadataFieldMap(Map<String, MetadataField> metadataFieldMap) {
		// Parameter and field differ only in the case of their first letter, so this assignment
		// reaches the field without needing this.
		MetadataFieldMap = metadataFieldMap;
	}

}
