/*
 * Serializable user bean holding login, password, email, partition and locale strings, with
 * Lombok-generated accessors.
 */
package com.eldanex.ux.user.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class User implements Serializable {
	private String userId;
	private String loginName;
	private String password;
	private String emailAddress;
	private String userPartitionId;
	private String locale;
}
