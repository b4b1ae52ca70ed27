package com.eldanex.ux.system.bean;

import com.eldanex.ux.common.bean.SystemSettingIdentifier;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SystemSetting implements Serializable {
	private SystemSettingIdentifier id;
	private String value;
}
