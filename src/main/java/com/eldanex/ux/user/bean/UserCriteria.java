package com.eldanex.ux.user.bean;

import java.io.Serializable;

public class UserCriteria implements Serializable {
	private String loginName;
	private String emailAddress;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}
