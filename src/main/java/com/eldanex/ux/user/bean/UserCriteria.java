/*
 * Serializable criteria bean holding a login name and an email address to match users by.
 */
package com.eldanex.ux.user.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class UserCriteria implements Serializable {
	private String loginName;
	private String emailAddress;
}
