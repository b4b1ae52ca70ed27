/*
 * Mutable serializable bean for a user group, with Lombok-generated accessors; both id lists start
 * empty rather than null.
 */
package com.eldanex.ux.security.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class UserGroup implements Serializable {
	private String id;
	private String name;
	private String parentId;
	private String directoryGroupMapping;
	private List<String> userIds = new ArrayList<>();
	private List<String> featurePermissions = new ArrayList<>();
}
