/*
 * Typed identifier for metadata fields that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class MetadataIdentifier extends Identifier {
	public MetadataIdentifier() {
	}

	public MetadataIdentifier(String id) {
		super(id);
	}
}
