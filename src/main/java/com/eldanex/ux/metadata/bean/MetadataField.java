package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataDomainIdentifier;
import com.eldanex.ux.common.bean.MetadataIdentifier;

import java.io.Serializable;

public class MetadataField implements Serializable {
	private MetadataIdentifier id;
	private String name;
	private String dataType;
	private MetadataDomainIdentifier domainId;

	public MetadataIdentifier getId() {
		return id;
	}

	public void setId(MetadataIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public MetadataDomainIdentifier getDomainId() {
		return domainId;
	}

	public void setDomainId(MetadataDomainIdentifier domainId) {
		this.domainId = domainId;
	}
}
