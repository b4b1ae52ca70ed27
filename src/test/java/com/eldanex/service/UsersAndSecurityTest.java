package com.eldanex.service;

import com.eldanex.service.login.EldanexLoginService;
import com.eldanex.service.security.EldanexSecurityAdminService;
import com.eldanex.service.security.EldanexSecurityService;
import com.eldanex.service.user.EldanexUserService;
import com.eldanex.service.usergroup.EldanexUserGroupService;
import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.security.bean.SecurityPolicy;
import com.eldanex.ux.security.bean.SecurityPolicyPermissions;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.security.bean.UserGroupIdentifier;
import com.eldanex.ux.user.bean.User;
import com.eldanex.ux.user.bean.UserCriteria;

import org.junit.Test;

public class UsersAndSecurityTest extends TestServer {
	private final EldanexSecurityAdminService securityAdmin = port(EldanexSecurityAdminService.class);
	private final SessionIdentifier admin = login("admin");

	private static UserGroup group(String name) {
		UserGroup group = new UserGroup();
		group.setName(name);
		return group;
	}

	@Test
	public void createsFindsChangesAndRemovesUsers() {
		EldanexUserService users = port(EldanexUserService.class);
		User carol = new User();
		carol.setLoginName("carol");
		carol.setPassword("short");
		fault(() -> users.createEldanexUser(carol, admin));
		carol.setPassword("Carol#2026");
		carol.setUserId(users.createEldanexUser(carol, admin));
		fault(() -> users.createEldanexUser(carol, admin));
		carol.setEmailAddress("carol@example.org");
		users.updateEldanexUser(carol, admin);
		UserCriteria criteria = new UserCriteria();
		criteria.setEmailAddress("CAROL@");
		assertEquals(carol.getUserId(), users.retrieveUsers(criteria, 0, 10, admin).get(0).getUserId());
		SessionIdentifier session = login("carol");
		assertTrue(users.deleteEldanexUser(carol.getUserId(), admin));
		fault(() -> port(EldanexLoginService.class).validateSession(session));
		fault(() -> users.updateEldanexUser(carol, admin));
	}

	@Test
	public void keepsGroupsAndTheirMembers() {
		EldanexUserGroupService groups = port(EldanexUserGroupService.class);
		UserGroup reviewers = group("Reviewers");
		reviewers.setParentId("g3");
		reviewers.getFeaturePermissions().add("REVIEW");
		UserGroupIdentifier id = new UserGroupIdentifier(groups.createUserGroup(reviewers, admin));
		assertEquals(id.getId(), groups.retrieveUserGroupChildren(new UserGroupIdentifier("g3"), admin)[0].getId());
		groups.addUsersToUserGroup(id, new String[] {"u3"}, admin);
		assertTrue(port(EldanexLoginService.class).getFeaturePermissionMap(login("viewer")).getFeaturePermissions().get("REVIEW"));
		groups.removeUsersFromUserGroups(new String[] {"u3"}, new String[] {id.getId()}, admin);
		assertEquals(0, groups.retrieveUserGroupUsers(id, admin).length);
		assertEquals(id, securityAdmin.getUserGroupIdForGroupName("Reviewers", admin));
		assertTrue(groups.deleteUserGroup(id, admin));
		fault(() -> groups.retrieveUserGroup(id, admin));
		fault(() -> groups.createUserGroup(group("Editors"), admin));
		fault(() -> groups.addUsersToUserGroup(new UserGroupIdentifier("g2"), new String[] {"u999"}, admin));
	}

	@Test
	public void grantsPolicyPermissionsToGroups() {
		EldanexSecurityService security = port(EldanexSecurityService.class);
		SecurityPolicy drafts = new SecurityPolicy();
		drafts.setName("Drafts");
		SecurityPolicyIdentifier policy = securityAdmin.createSecurityPolicy(drafts, admin);
		SecurityPolicyPermissions permissions = new SecurityPolicyPermissions();
		permissions.setDelete(true);
		securityAdmin.setSecurityPolicyPermissions(policy, new UserGroupIdentifier("g2"), permissions, admin);
		UserGroupIdentifier copy = securityAdmin.createUserGroup(group("Editors copy"), new UserGroupIdentifier("g2"), admin);
		assertTrue(security.getSecurityPolicyList(admin).get(2).getGroupPermissions().get(copy.getId()).isDelete());
		assertFalse(security.getSecurityPolicySummaryList(true, login("editor")).get(1).getPermissions().isEdit());
		fault(() -> securityAdmin.setSecurityPolicyPermissions(new SecurityPolicyIdentifier("p999"), copy, permissions, admin));
	}
}
