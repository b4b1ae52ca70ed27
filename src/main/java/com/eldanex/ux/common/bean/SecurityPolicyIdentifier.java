/*
 * Typed identifier for security policies that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class SecurityPolicyIdentifier extends Identifier {
	public SecurityPolicyIdentifier() {
	}

	public SecurityPolicyIdentifier(String id) {
		super(id);
	}
}
