/*
 * Serializable bean pairing a system setting identifier with its string value, with Lombok
 * accessors.
 */
package com.eldanex.ux.system.bean;

import com.eldanex.ux.common.bean.SystemSettingIdentifier;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class SystemSetting implements Serializable {
	private SystemSettingIdentifier id;
	private String value;
}
