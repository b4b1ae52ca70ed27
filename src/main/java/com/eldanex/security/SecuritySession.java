/*
 * Serializable holder of a user id and login name with Lombok accessors.
 */
package com.eldanex.security;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class SecuritySession implements Serializable {
	private String userId;
	private String loginName;
}
