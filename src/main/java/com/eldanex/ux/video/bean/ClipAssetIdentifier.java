/*
 * Identifier subtype for clips; the string constructor hands the id to Identifier.
 */
package com.eldanex.ux.video.bean;

import com.eldanex.ux.common.bean.Identifier;

public class ClipAssetIdentifier extends Identifier {
	public ClipAssetIdentifier() {
	}

	public ClipAssetIdentifier(String id) {
		super(id);
	}
}
