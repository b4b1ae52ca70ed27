/*
 * Serializable wrapper around one map from strings to MetadataModel values.
 */
package com.eldanex.service.metadata.bean;

import com.eldanex.ux.metadata.bean.MetadataModel;

import java.io.Serializable;
import java.util.Map;

public class MetadataModelMapBean implements Serializable {
	
	private Map<String, MetadataModel> MetadataModelMap;
	
	public MetadataModelMapBean() {
		super();
	}

	public Map<String, MetadataModel> getMetadataModelMap() {
		return MetadataModelMap;
	}

	public void setMetadataModelMap(Map<String, MetadataModel> metadataModelMap) {
		// The capitalised name is the field and the lower-case one the parameter, so this plain
		// assignment writes the field.
		MetadataModelMap = metadataModelMap;
	}
	
	

}
