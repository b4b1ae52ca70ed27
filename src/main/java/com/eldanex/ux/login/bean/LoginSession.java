package com.eldanex.ux.login.bean;

import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.user.bean.User;

import java.io.Serializable;

public class LoginSession implements Serializable {
	private SessionIdentifier sessionIdentifier;
	private User user;

	public SessionIdentifier getSessionIdentifier() {
		return sessionIdentifier;
	}

	public void setSessionIdentifier(SessionIdentifier sessionIdentifier) {
		this.sessionIdentifier = sessionIdentifier;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
