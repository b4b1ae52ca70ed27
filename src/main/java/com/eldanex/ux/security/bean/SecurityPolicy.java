package com.eldanex.ux.security.bean;

import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;

import java.io.Serializable;
import java.util.Map;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SecurityPolicy implements Serializable {
	private SecurityPolicyIdentifier id;
	private String name;
	private Map<String, SecurityPolicyPermissions> groupPermissions;
}
