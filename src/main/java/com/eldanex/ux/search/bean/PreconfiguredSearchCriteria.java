package com.eldanex.ux.search.bean;

import com.eldanex.ux.common.bean.SearchConfigurationIdentifier;

import java.io.Serializable;
import java.util.Map;

public class PreconfiguredSearchCriteria implements Serializable {
	private SearchConfigurationIdentifier configurationId;
	private Map<String, String> values;

	public SearchConfigurationIdentifier getConfigurationId() {
		return configurationId;
	}

	public void setConfigurationId(SearchConfigurationIdentifier configurationId) {
		this.configurationId = configurationId;
	}

	public Map<String, String> getValues() {
		return values;
	}

	public void setValues(Map<String, String> values) {
		this.values = values;
	}
}
