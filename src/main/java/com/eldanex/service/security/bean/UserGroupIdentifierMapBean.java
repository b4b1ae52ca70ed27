/*
 * Carries the map that EldanexSecurityAdminService.getUserGroupNameToIdMap returns, keyed by user
 * group name with each group's UserGroupIdentifier as the value.
 */
package com.eldanex.service.security.bean;

import com.eldanex.ux.security.bean.UserGroupIdentifier;

import java.io.Serializable;
import java.util.Map;

public class UserGroupIdentifierMapBean implements Serializable
{

	Map<String, UserGroupIdentifier> userGroupNameIdMap;

	public Map<String, UserGroupIdentifier> getUserGroupNameIdMap() {
		return userGroupNameIdMap;
	}

	public void setUserGroupNameIdMap(
			Map<String, UserGroupIdentifier> userGroupNameIdMap) {
		// Replaces the whole map with the given reference; entries are neither copied nor merged.
		this.userGroupNameIdMap = userGroupNameIdMap;
	}
	
	
}
