package com.eldanex.ux.search.bean;

import com.eldanex.ux.common.bean.SearchIdentifier;

import java.io.Serializable;

public class SavedSearchSummary implements Serializable {
	private SearchIdentifier id;
	private String name;
	private String teamId;

	public SearchIdentifier getId() {
		return id;
	}

	public void setId(SearchIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
}
