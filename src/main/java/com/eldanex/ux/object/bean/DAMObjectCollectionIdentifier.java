/*
 * Identifier for object collections, which search collections also extend.
 */
package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.Identifier;

public class DAMObjectCollectionIdentifier extends Identifier {
	public DAMObjectCollectionIdentifier() {
	}

	public DAMObjectCollectionIdentifier(String id) {
		super(id);
	}
}
