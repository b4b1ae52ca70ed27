package com.eldanex.ux.system.bean;

import java.io.Serializable;
import java.util.Map;

public class LocaleBundle implements Serializable {
	private String locale;
	private Map<String, String> strings;

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public Map<String, String> getStrings() {
		return strings;
	}

	public void setStrings(Map<String, String> strings) {
		this.strings = strings;
	}
}
