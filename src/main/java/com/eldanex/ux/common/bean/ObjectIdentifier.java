/*
 * Base identifier for repository objects that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class ObjectIdentifier extends Identifier {
	public ObjectIdentifier() {
	}

	public ObjectIdentifier(String id) {
		super(id);
	}
}
