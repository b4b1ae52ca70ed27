package com.eldanex.ux.container.service;

import java.io.Serializable;

public class ContainerChildSortCriteria implements Serializable {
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
