/*
 * Serializable holder for a single map from strings to MetadataCascadingDomain values, read and
 * replaced through one bean property.
 */
package com.eldanex.service.metadata.bean;

import com.eldanex.ux.metadata.bean.MetadataCascadingDomain;

import java.io.Serializable;
import java.util.Map;

public class MetadataCascadingDomainMapBean implements Serializable {

	private Map<String, MetadataCascadingDomain> metadataCascadingDomainMap;

	public MetadataCascadingDomainMapBean() {
		super();
	}

	public Map<String, MetadataCascadingDomain> getMetadataCascadingDomainMap() {
		return metadataCascadingDomainMap;
	}

	/**
	 * Stores the given reference directly, so the setter's caller and every getter caller share
	 * one map instance, and a null argument stays null.
	 */
	public void setMetadataCascadingDomainMap(Map<String, MetadataCascadingDomain> metadataCascadingDomainMap) {
		this.metadataCascadingDomainMap = metadataCascadingDomainMap;
	}
	
}
