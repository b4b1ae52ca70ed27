/*
 * Login result pairing a session identifier with a User bean, both null until set.
 */
package com.eldanex.ux.login.bean;

import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.user.bean.User;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class LoginSession implements Serializable {
	private SessionIdentifier sessionIdentifier;
	private User user;
}
