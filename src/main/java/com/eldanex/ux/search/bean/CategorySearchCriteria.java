package com.eldanex.ux.search.bean;

import java.io.Serializable;

public class CategorySearchCriteria implements Serializable {
	private String categoryId;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
}
