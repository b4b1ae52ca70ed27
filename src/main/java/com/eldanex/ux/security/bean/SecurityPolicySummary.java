/*
 * Policy summary pairing a typed id and name with one permission set, null until set.
 */
package com.eldanex.ux.security.bean;

import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class SecurityPolicySummary implements Serializable {
	private SecurityPolicyIdentifier id;
	private String name;
	private SecurityPolicyPermissions permissions;
}
