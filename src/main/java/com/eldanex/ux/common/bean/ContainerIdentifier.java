/*
 * Object identifier for containers that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class ContainerIdentifier extends ObjectIdentifier {
	public ContainerIdentifier() {
	}

	public ContainerIdentifier(String id) {
		super(id);
	}
}
