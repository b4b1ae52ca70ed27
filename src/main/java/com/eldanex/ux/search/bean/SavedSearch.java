package com.eldanex.ux.search.bean;

public class SavedSearch extends SavedSearchSummary {
	private String ownerId;
	private KeywordSearchCriteria keywordCriteria;
	private CategorySearchCriteria categoryCriteria;
	private DatabaseSearch databaseSearch;
	private PreconfiguredSearchCriteria preconfiguredCriteria;

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public KeywordSearchCriteria getKeywordCriteria() {
		return keywordCriteria;
	}

	public void setKeywordCriteria(KeywordSearchCriteria keywordCriteria) {
		this.keywordCriteria = keywordCriteria;
	}

	public CategorySearchCriteria getCategoryCriteria() {
		return categoryCriteria;
	}

	public void setCategoryCriteria(CategorySearchCriteria categoryCriteria) {
		this.categoryCriteria = categoryCriteria;
	}

	public DatabaseSearch getDatabaseSearch() {
		return databaseSearch;
	}

	public void setDatabaseSearch(DatabaseSearch databaseSearch) {
		this.databaseSearch = databaseSearch;
	}

	public PreconfiguredSearchCriteria getPreconfiguredCriteria() {
		return preconfiguredCriteria;
	}

	public void setPreconfiguredCriteria(PreconfiguredSearchCriteria preconfiguredCriteria) {
		this.preconfiguredCriteria = preconfiguredCriteria;
	}
}
