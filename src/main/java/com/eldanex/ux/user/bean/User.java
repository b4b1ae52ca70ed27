package com.eldanex.ux.user.bean;

import java.io.Serializable;

public class User implements Serializable {
	private String userId;
	private String loginName;
	private String password;
	private String emailAddress;
	private String userPartitionId;
	private String locale;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getUserPartitionId() {
		return userPartitionId;
	}

	public void setUserPartitionId(String userPartitionId) {
		this.userPartitionId = userPartitionId;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}
}
