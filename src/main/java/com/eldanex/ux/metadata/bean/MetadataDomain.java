package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataDomainIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetadataDomain implements Serializable {
	private MetadataDomainIdentifier id;
	private String name;
	private List<MetadataDomainValue> values = new ArrayList<MetadataDomainValue>();

	public MetadataDomainIdentifier getId() {
		return id;
	}

	public void setId(MetadataDomainIdentifier id) {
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
