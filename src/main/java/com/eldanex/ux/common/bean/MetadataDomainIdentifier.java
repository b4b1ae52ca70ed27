/*
 * Typed identifier for metadata domains that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class MetadataDomainIdentifier extends Identifier {
	public MetadataDomainIdentifier() {
	}

	public MetadataDomainIdentifier(String id) {
		super(id);
	}
}
