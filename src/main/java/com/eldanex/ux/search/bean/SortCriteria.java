package com.eldanex.ux.search.bean;

import java.io.Serializable;

public class SortCriteria implements Serializable {
	private String fieldId;
	private boolean descending;

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public boolean isDescending() {
		return descending;
	}

	public void setDescending(boolean descending) {
		this.descending = descending;
	}
}
