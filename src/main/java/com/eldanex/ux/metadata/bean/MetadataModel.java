package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataModelIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetadataModel implements Serializable {
	private MetadataModelIdentifier id;
	private String name;
	private boolean searchable;
	private List<MetadataFieldGroup> fieldGroups = new ArrayList<MetadataFieldGroup>();

	public MetadataModelIdentifier getId() {
		return id;
	}

	public void setId(MetadataModelIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isSearchable() {
		return searchable;
	}

	public void setSearchable(boolean searchable) {
		this.searchable = searchable;
	}

	public List<MetadataFieldGroup> getFieldGroups() {
		return fieldGroups;
	}

	public void setFieldGroups(List<MetadataFieldGroup> fieldGroups) {
		this.fieldGroups = fieldGroups;
	}
}
