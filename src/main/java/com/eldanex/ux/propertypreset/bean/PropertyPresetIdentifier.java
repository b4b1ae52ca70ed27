/*
 * Typed identifier for property presets, equal to any identifier with the same id.
 */
package com.eldanex.ux.propertypreset.bean;

import com.eldanex.ux.common.bean.Identifier;

public class PropertyPresetIdentifier extends Identifier {
	public PropertyPresetIdentifier() {
	}

	public PropertyPresetIdentifier(String id) {
		super(id);
	}
}
