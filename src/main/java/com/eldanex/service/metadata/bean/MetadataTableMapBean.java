/*
 * Serializable wrapper around one map from strings to MetadataTable values; Java serialization of
 * it succeeds only if that map and its entries are serializable too.
 */
package com.eldanex.service.metadata.bean;

import com.eldanex.ux.metadata.bean.MetadataTable;

import java.io.Serializable;
import java.util.Map;

public class MetadataTableMapBean implements Serializable {

	private Map<String, MetadataTable> metadataTableMap;

	public MetadataTableMapBean() {
		super();
	}

	public Map<String, MetadataTable> getMetadataTableMap() {
		return metadataTableMap;
	}

	public void setMetadataTableMap(Map<String, MetadataTable> metadataTableMap) {
		this.metadataTableMap = metadataTableMap;
	}
	
}
