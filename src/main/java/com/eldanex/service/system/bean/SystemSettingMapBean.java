/*
 * Serializable bean that wraps a string-keyed map of system settings, returned by
 * getSystemSettingsMap of the system service, and stays null until set.
 */
package com.eldanex.service.system.bean;

import com.eldanex.ux.system.bean.SystemSetting;

import java.io.Serializable;
import java.util.Map;

public class SystemSettingMapBean implements Serializable {
	
	private Map<String, SystemSetting> systemSettingMap;

	public Map<String, SystemSetting> getSystemSettingMap() {
		return systemSettingMap;
	}

	public void setSystemSettingMap(Map<String, SystemSetting> systemSettingMap) {
		this.systemSettingMap = systemSettingMap;
	}
	
}
