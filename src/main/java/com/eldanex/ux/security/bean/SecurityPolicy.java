/*
 * Named security policy mapping group keys to permission sets; the map has no default and starts
 * null.
 */
package com.eldanex.ux.security.bean;

import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;

import java.io.Serializable;
import java.util.Map;

@lombok.Getter @lombok.Setter
public class SecurityPolicy implements Serializable {
	private SecurityPolicyIdentifier id;
	private String name;
	private Map<String, SecurityPolicyPermissions> groupPermissions;
}
