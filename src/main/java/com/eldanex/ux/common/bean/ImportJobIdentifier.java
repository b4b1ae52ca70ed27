/*
 * Typed identifier for import jobs that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class ImportJobIdentifier extends Identifier {
	public ImportJobIdentifier() {
	}

	public ImportJobIdentifier(String id) {
		super(id);
	}
}
