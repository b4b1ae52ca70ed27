/*
 * Object identifier for assets that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class AssetIdentifier extends ObjectIdentifier {
	public AssetIdentifier() {
	}

	public AssetIdentifier(String id) {
		super(id);
	}
}
