package com.eldanex.ux.system.bean;

import com.eldanex.ux.common.bean.SystemSettingIdentifier;

import java.io.Serializable;

public class SystemSetting implements Serializable {
	private SystemSettingIdentifier id;
	private String value;

	public SystemSettingIdentifier getId() {
		return id;
	}

	public void setId(SystemSettingIdentifier id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
