package com.eldanex.ux.security.bean;

import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;

import java.io.Serializable;

public class SecurityPolicySummary implements Serializable {
	private SecurityPolicyIdentifier id;
	private String name;
	private SecurityPolicyPermissions permissions;

	public SecurityPolicyIdentifier getId() {
		return id;
	}

	public void setId(SecurityPolicyIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public SecurityPolicyPermissions getPermissions() {
		return permissions;
	}

	public void setPermissions(SecurityPolicyPermissions permissions) {
		this.permissions = permissions;
	}
}
