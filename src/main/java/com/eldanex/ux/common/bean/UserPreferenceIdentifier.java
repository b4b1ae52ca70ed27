package com.eldanex.ux.common.bean;

/**
 * Typed identifier for user preferences that also accepts an id string.
 */
public class UserPreferenceIdentifier extends Identifier {
	public UserPreferenceIdentifier() {
	}

	public UserPreferenceIdentifier(String id) {
		super(id);
	}
}
