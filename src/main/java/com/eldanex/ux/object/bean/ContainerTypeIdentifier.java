/*
 * Typed identifier for container types that also accepts an id string.
 */
package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.Identifier;

public class ContainerTypeIdentifier extends Identifier {
	public ContainerTypeIdentifier() {
	}

	public ContainerTypeIdentifier(String id) {
		super(id);
	}
}
