/*
 * Typed identifier for search configurations that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class SearchConfigurationIdentifier extends Identifier {
	public SearchConfigurationIdentifier() {
	}

	public SearchConfigurationIdentifier(String id) {
		super(id);
	}
}
