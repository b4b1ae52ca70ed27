package com.eldanex.ux.propertypreset.bean;

import java.io.Serializable;
import java.util.Map;

public class PropertyPreset implements Serializable {
	private PropertyPresetIdentifier id;
	private String name;
	private Map<String, String> values;

	public PropertyPresetIdentifier getId() {
		return id;
	}

	public void setId(PropertyPresetIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Map<String, String> getValues() {
		return values;
	}

	public void setValues(Map<String, String> values) {
		this.values = values;
	}
}
