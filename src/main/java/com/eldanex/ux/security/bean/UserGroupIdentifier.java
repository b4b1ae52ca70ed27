/*
 * Identifier subtype for user groups; the string constructor passes the id to Identifier.
 */
package com.eldanex.ux.security.bean;

import com.eldanex.ux.common.bean.Identifier;

public class UserGroupIdentifier extends Identifier {
	public UserGroupIdentifier() {
	}

	public UserGroupIdentifier(String id) {
		super(id);
	}
}
