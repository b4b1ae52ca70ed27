package com.eldanex.ux.login.bean;

import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.user.bean.User;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class LoginSession implements Serializable {
	private SessionIdentifier sessionIdentifier;
	private User user;
}
