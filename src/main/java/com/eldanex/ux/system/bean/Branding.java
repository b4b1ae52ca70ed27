package com.eldanex.ux.system.bean;

import com.eldanex.ux.common.bean.BrandingIdentifier;

import java.io.Serializable;

public class Branding implements Serializable {
	private BrandingIdentifier id;
	private String name;
	private String locale;
	private String country;

	public BrandingIdentifier getId() {
		return id;
	}

	public void setId(BrandingIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
