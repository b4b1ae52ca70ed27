package com.eldanex.ux.search.bean;

import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SearchConfigurationIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchConfiguration implements Serializable {
	private SearchConfigurationIdentifier id;
	private String name;
	private List<MetadataIdentifier> fields = new ArrayList<MetadataIdentifier>();
	private List<String> teamIds = new ArrayList<String>();
	private boolean useDerivedVersionsOnly;

	public SearchConfigurationIdentifier getId() {
		return id;
	}

	public void setId(SearchConfigurationIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<MetadataIdentifier> getFields() {
		return fields;
	}

	public void setFields(List<MetadataIdentifier> fields) {
		this.fields = fields;
	}

	public List<String> getTeamIds() {
		return teamIds;
	}

	public void setTeamIds(List<String> teamIds) {
		this.teamIds = teamIds;
	}

	public boolean isUseDerivedVersionsOnly() {
		return useDerivedVersionsOnly;
	}

	public void setUseDerivedVersionsOnly(boolean useDerivedVersionsOnly) {
		this.useDerivedVersionsOnly = useDerivedVersionsOnly;
	}
}
