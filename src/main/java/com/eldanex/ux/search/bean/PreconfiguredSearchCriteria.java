/*
 * Criteria for a preconfigured search: the configuration identifier plus string values, a map that
 * has no default and starts null.
 */
package com.eldanex.ux.search.bean;

import com.eldanex.ux.common.bean.SearchConfigurationIdentifier;

import java.io.Serializable;
import java.util.Map;

@lombok.Getter @lombok.Setter
public class PreconfiguredSearchCriteria implements Serializable {
	private SearchConfigurationIdentifier configurationId;
	private Map<String, String> values;
}
