package com.eldanex.ux.search.bean;

import java.io.Serializable;

public class KeywordSearchCriteria implements Serializable {
	private String keyword;
	private String searchScopeId;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getSearchScopeId() {
		return searchScopeId;
	}

	public void setSearchScopeId(String searchScopeId) {
		this.searchScopeId = searchScopeId;
	}
}
