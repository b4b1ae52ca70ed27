/*
 * Full saved search: the summary fields plus an owner and four kinds of criteria, each null until
 * set.
 */
package com.eldanex.ux.search.bean;

@lombok.Getter @lombok.Setter
public class SavedSearch extends SavedSearchSummary {
	private String ownerId;
	private KeywordSearchCriteria keywordCriteria;
	private CategorySearchCriteria categoryCriteria;
	private DatabaseSearch databaseSearch;
	private PreconfiguredSearchCriteria preconfiguredCriteria;
}
