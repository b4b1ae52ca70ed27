/*
 * Typed identifier for metadata models that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class MetadataModelIdentifier extends Identifier {
	public MetadataModelIdentifier() {
	}

	public MetadataModelIdentifier(String id) {
		super(id);
	}
}
