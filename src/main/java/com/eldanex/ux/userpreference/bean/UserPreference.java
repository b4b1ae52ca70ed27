package com.eldanex.ux.userpreference.bean;

import com.eldanex.ux.common.bean.UserPreferenceIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCollection;

import java.io.Serializable;

public class UserPreference implements Serializable {
	private UserPreferenceIdentifier id;
	private String stringValue;
	private Boolean booleanValue;
	private MetadataCollection displayedFieldsValue;

	public UserPreferenceIdentifier getId() {
		return id;
	}

	public void setId(UserPreferenceIdentifier id) {
		this.id = id;
	}

	public String getStringValue() {
		return stringValue;
	}

	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	public Boolean getBooleanValue() {
		return booleanValue;
	}

	public void setBooleanValue(Boolean booleanValue) {
		this.booleanValue = booleanValue;
	}

	public MetadataCollection getDisplayedFieldsValue() {
		return displayedFieldsValue;
	}

	public void setDisplayedFieldsValue(MetadataCollection displayedFieldsValue) {
		this.displayedFieldsValue = displayedFieldsValue;
	}
}
