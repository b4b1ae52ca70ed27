package com.eldanex.ux.security.bean;

import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;

import java.io.Serializable;
import java.util.Map;

public class SecurityPolicy implements Serializable {
	private SecurityPolicyIdentifier id;
	private String name;
	private Map<String, SecurityPolicyPermissions> groupPermissions;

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

	public Map<String, SecurityPolicyPermissions> getGroupPermissions() {
		return groupPermissions;
	}

	public void setGroupPermissions(Map<String, SecurityPolicyPermissions> groupPermissions) {
		this.groupPermissions = groupPermissions;
	}
}
