package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataFieldGroupIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetadataFieldGroup implements Serializable {
	private MetadataFieldGroupIdentifier id;
	private String name;
	private List<MetadataField> fields = new ArrayList<MetadataField>();
	private List<String> excludedContentTypes = new ArrayList<String>();
	private boolean excludedForImport;

	public MetadataFieldGroupIdentifier getId() {
		return id;
	}

	public void setId(MetadataFieldGroupIdentifier id) {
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

	public List<String> getExcludedContentTypes() {
		return excludedContentTypes;
	}

	public void setExcludedContentTypes(List<String> excludedContentTypes) {
		this.excludedContentTypes = excludedContentTypes;
	}

	public boolean isExcludedForImport() {
		return excludedForImport;
	}

	public void setExcludedForImport(boolean excludedForImport) {
		this.excludedForImport = excludedForImport;
	}
}
