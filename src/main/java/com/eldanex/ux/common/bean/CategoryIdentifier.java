/*
 * Typed identifier for categories, equal to any identifier with the same id.
 */
package com.eldanex.ux.common.bean;

public class CategoryIdentifier extends Identifier {
	public CategoryIdentifier() {
	}

	public CategoryIdentifier(String id) {
		super(id);
	}
}
