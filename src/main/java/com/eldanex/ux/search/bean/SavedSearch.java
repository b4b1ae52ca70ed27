package com.eldanex.ux.search.bean;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SavedSearch extends SavedSearchSummary {
	private String ownerId;
	private KeywordSearchCriteria keywordCriteria;
	private CategorySearchCriteria categoryCriteria;
	private DatabaseSearch databaseSearch;
	private PreconfiguredSearchCriteria preconfiguredCriteria;
}
