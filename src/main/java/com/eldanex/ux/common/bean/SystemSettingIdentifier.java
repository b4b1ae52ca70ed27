/*
 * Typed identifier for system settings that also accepts an id string.
 */
package com.eldanex.ux.common.bean;

public class SystemSettingIdentifier extends Identifier {
	public SystemSettingIdentifier() {
	}

	public SystemSettingIdentifier(String id) {
		super(id);
	}
}
