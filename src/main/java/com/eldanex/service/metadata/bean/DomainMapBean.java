/*
 * Serializable holder for one map from strings to MetadataDomain values; the setter keeps the
 * caller's map reference, so later changes to that map show through the getter.
 */
package com.eldanex.service.metadata.bean;

import com.eldanex.ux.metadata.bean.MetadataDomain;

import java.io.Serializable;
import java.util.Map;

public class DomainMapBean implements Serializable {
	
	private Map<String, MetadataDomain> domainMap;
	
	public DomainMapBean() {
		super();
	}

	public Map<String, MetadataDomain> getDomainMap() {
		return domainMap;
	}

	public void setDomainMap(Map<String, MetadataDomain> domainMap) {
		this.domainMap = domainMap;
	}
}
