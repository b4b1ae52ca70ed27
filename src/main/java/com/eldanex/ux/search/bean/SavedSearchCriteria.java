package com.eldanex.ux.search.bean;

import com.eldanex.ux.common.bean.SearchIdentifier;

import java.io.Serializable;

public class SavedSearchCriteria implements Serializable {
	private SearchIdentifier searchId;

	public SearchIdentifier getSearchId() {
		return searchId;
	}

	public void setSearchId(SearchIdentifier searchId) {
		this.searchId = searchId;
	}
}
