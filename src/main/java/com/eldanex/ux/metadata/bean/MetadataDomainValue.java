package com.eldanex.ux.metadata.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetadataDomainValue implements Serializable {
	private String value;
	private List<MetadataDomainValue> children = new ArrayList<MetadataDomainValue>();

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public List<MetadataDomainValue> getChildren() {
		return children;
	}

	public void setChildren(List<MetadataDomainValue> children) {
		this.children = children;
	}
}
