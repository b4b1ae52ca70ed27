/*
 * Typed identifier for searches that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class SearchIdentifier extends Identifier {
	public SearchIdentifier() {
	}

	public SearchIdentifier(String id) {
		super(id);
	}
}
