/*
 * Administers security policies and user groups. Each policy maps group ids to that group's
 * permissions. createUserGroup delegates creation to EldanexUserGroupServiceImpl, then gives the
 * new group the template's feature permissions and every policy grant the template holds. Group
 * names map to identifiers through a name-sorted map.
 */
package com.eldanex.service.security;

import com.eldanex.service.security.bean.UserGroupIdentifierMapBean;
import com.eldanex.service.usergroup.EldanexUserGroupServiceImpl;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.security.bean.SecurityPolicy;
import com.eldanex.ux.security.bean.SecurityPolicyPermissions;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.security.bean.UserGroupIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.security.EldanexSecurityAdminService", serviceName = "EldanexSecurityAdminService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexSecurityAdminServiceImpl implements EldanexSecurityAdminService {
	private final EldanexRepository repository = EldanexRepository.get();

	public SecurityPolicyIdentifier createSecurityPolicy(SecurityPolicy policy, SessionIdentifier sessionId) {
		repository.user(sessionId);
		policy.setId(new SecurityPolicyIdentifier(repository.newId("p")));
		// A null map is replaced so that setSecurityPolicyPermissions can always put into it.
		if (policy.getGroupPermissions() == null) {
			policy.setGroupPermissions(new HashMap<>());
		}
		repository.policies.add(policy);
		return policy.getId();
	}

	public void setSecurityPolicyPermissions(SecurityPolicyIdentifier policyId, UserGroupIdentifier groupId, SecurityPolicyPermissions permissions, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// The group is looked up first, to check the group id. A later put for the same group
		// replaces its earlier permissions.
		repository.group(groupId.getId());
		EldanexRepository.find(repository.policies, SecurityPolicy::getId, policyId, "security policy").getGroupPermissions().put(groupId.getId(), permissions);
	}

	public UserGroupIdentifier createUserGroup(UserGroup newGroup, UserGroupIdentifier sourceTemplateId, SessionIdentifier sessionId) {
		UserGroup source = sourceTemplateId == null ? null : repository.group(sourceTemplateId.getId());
		// The template's feature permissions go into a new list, so later edits to one group's
		// list do not change the other's. Without a template the list starts empty.
		newGroup.setFeaturePermissions(source == null ? new ArrayList<>() : new ArrayList<>(source.getFeaturePermissions()));
		String id = new EldanexUserGroupServiceImpl().createUserGroup(newGroup, sessionId);
		// The new group receives the same SecurityPolicyPermissions instance as the template in
		// each policy that grants the template any.
		for (SecurityPolicy policy : repository.policies) {
			SecurityPolicyPermissions granted = source == null ? null : policy.getGroupPermissions().get(source.getId());
			if (granted != null) {
				policy.getGroupPermissions().put(id, granted);
			}
		}
		return new UserGroupIdentifier(id);
	}

	public UserGroupIdentifierMapBean getUserGroupNameToIdMap(SessionIdentifier sessionId) {
		repository.user(sessionId);
		// The TreeMap orders by group name. Groups sharing a name keep only the last one seen, and
		// an unknown name gives null in getUserGroupIdForGroupName.
		Map<String, UserGroupIdentifier> map = new TreeMap<>();
		repository.groups.forEach(group -> map.put(group.getName(), new UserGroupIdentifier(group.getId())));
		UserGroupIdentifierMapBean bean = new UserGroupIdentifierMapBean();
		bean.setUserGroupNameIdMap(map);
		return bean;
	}

	public UserGroupIdentifier getUserGroupIdForGroupName(String userGroupName, SessionIdentifier sessionId) {
		return getUserGroupNameToIdMap(sessionId).getUserGroupNameIdMap().get(userGroupName);
	}
}
