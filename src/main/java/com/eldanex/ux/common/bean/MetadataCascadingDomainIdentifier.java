/*
 * Typed identifier for cascading metadata domains that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class MetadataCascadingDomainIdentifier extends Identifier {
	public MetadataCascadingDomainIdentifier() {
	}

	public MetadataCascadingDomainIdentifier(String id) {
		super(id);
	}
}
