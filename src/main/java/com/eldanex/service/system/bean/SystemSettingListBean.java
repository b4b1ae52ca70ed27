/*
 * Serializable bean that carries a list of system settings through a getter and setter; the list
 * is stored as given and stays null until set.
 */
package com.eldanex.service.system.bean;

import com.eldanex.ux.system.bean.SystemSetting;

import java.io.Serializable;
import java.util.List;

public class SystemSettingListBean implements Serializable {
	
	private List<SystemSetting> systemSettingList;

	public List<SystemSetting> getSystemSettingList() {
		return systemSettingList;
	}

	public void setSystemSettingList(List<SystemSetting> systemSettingList) {
		this.systemSettingList = systemSettingList;
	}
	
}
