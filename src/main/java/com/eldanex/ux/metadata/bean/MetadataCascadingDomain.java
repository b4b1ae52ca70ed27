package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataCascadingDomainIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetadataCascadingDomain implements Serializable {
	private MetadataCascadingDomainIdentifier id;
	private String name;
	private List<MetadataDomainValue> values = new ArrayList<MetadataDomainValue>();

	public MetadataCascadingDomainIdentifier getId() {
		return id;
	}

	public void setId(MetadataCascadingDomainIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<MetadataDomainValue> getValues() {
		return values;
	}

	public void setValues(List<MetadataDomainValue> values) {
		this.values = values;
	}
}
