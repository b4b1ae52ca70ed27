/*
 * Typed identifier for object selections that also accepts an id string.
 */
package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.Identifier;

public class ObjectSelectionIdentifier extends Identifier {
	public ObjectSelectionIdentifier() {
	}

	public ObjectSelectionIdentifier(String id) {
		super(id);
	}
}
