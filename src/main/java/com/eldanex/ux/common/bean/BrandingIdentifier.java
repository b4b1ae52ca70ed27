/*
 * Typed identifier for branding that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class BrandingIdentifier extends Identifier {
	public BrandingIdentifier() {
	}

	public BrandingIdentifier(String id) {
		super(id);
	}
}
