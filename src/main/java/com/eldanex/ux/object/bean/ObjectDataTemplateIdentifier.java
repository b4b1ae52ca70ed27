/*
 * Typed identifier for object data templates, used by DAMObjectRequest to pick one.
 */
package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.Identifier;

public class ObjectDataTemplateIdentifier extends Identifier {
	public ObjectDataTemplateIdentifier() {
	}

	public ObjectDataTemplateIdentifier(String id) {
		super(id);
	}
}
