package com.eldanex.security;

import java.io.Serializable;

public class SecuritySession implements Serializable {
	private String userId;
	private String loginName;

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
}
