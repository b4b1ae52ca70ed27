package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetadataTable implements Serializable {
	private MetadataIdentifier id;
	private String name;
	private List<MetadataField> fields = new ArrayList<MetadataField>();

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

	public List<MetadataField> getFields() {
		return fields;
	}

	public void setFields(List<MetadataField> fields) {
		this.fields = fields;
	}
}
