/*
 * Typed identifier for sessions, which every video service call takes.
 */
package com.eldanex.ux.common.bean;

public class SessionIdentifier extends Identifier {
	public SessionIdentifier() {
	}

	public SessionIdentifier(String id) {
		super(id);
	}
}
