/*
 * Tests user, group and security policy administration as admin: creating, finding and deleting
 * users, group membership, and granting policy permissions to a group, checked through a viewer
 * session.
 */
package com.eldanex.service;

import com.eldanex.service.security.EldanexSecurityAdminService;
import com.eldanex.service.security.EldanexSecurityService;
import com.eldanex.service.user.EldanexUserService;
import com.eldanex.service.usergroup.EldanexUserGroupService;
import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;
import com.eldanex.ux.security.bean.SecurityPolicy;
import com.eldanex.ux.security.bean.SecurityPolicyPermissions;
import com.eldanex.ux.security.bean.SecurityPolicySummary;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.security.bean.UserGroupIdentifier;
import com.eldanex.ux.user.bean.User;
import com.eldanex.ux.user.bean.UserCriteria;

import java.util.List;
import org.junit.Test;

public class UsersAndSecurityTest extends TestServer {

	@Test
	public void createsFindsAndRemovesUsers() {
		EldanexUserService users = port(EldanexUserService.class);
		User carol = new User();
		carol.setLoginName("carol");
		carol.setPassword("Carol#2026");
		carol.setEmailAddress("carol@example.org");
		String id = users.createEldanexUser(carol, admin);
		// Creating the same login a second time faults.
		fault(() -> users.createEldanexUser(carol, admin));
		UserCriteria criteria = new UserCriteria();
		// The upper-case partial address still finds carol, so the email match ignores case and
		// accepts a part of the address.
		criteria.setEmailAddress("CAROL@");
		assertEquals(id, users.retrieveUsers(criteria, 0, 10, admin).get(0).getUserId());
		assertTrue(users.deleteEldanexUser(id, admin));
		// Once carol is deleted, logging in with the usual password pattern faults.
		fault(() -> login("carol"));
	}

	@Test
	public void keepsGroupsAndTheirMembers() {
		EldanexUserGroupService groups = port(EldanexUserGroupService.class);
		UserGroup reviewers = new UserGroup();
		reviewers.setName("Reviewers");
		UserGroupIdentifier id = new UserGroupIdentifier(groups.createUserGroup(reviewers, admin));
		// u2 and u3 join the new group, so it reports two members.
		groups.addUsersToUserGroup(id, new String[] {"u2", "u3"}, admin);
		assertEquals(2, groups.retrieveUserGroupUsers(id, admin).length);
		// A second group with the name Reviewers is refused.
		fault(() -> groups.createUserGroup(reviewers, admin));
		assertTrue(groups.deleteUserGroup(id, admin));
	}

	@Test
	public void grantsPolicyPermissionsToGroups() {
		EldanexSecurityAdminService securityAdmin = port(EldanexSecurityAdminService.class);
		SecurityPolicyPermissions permissions = new SecurityPolicyPermissions();
		permissions.setEdit(true);
		SecurityPolicyIdentifier policy = securityAdmin.createSecurityPolicy(new SecurityPolicy(), admin);
		// Grants edit on the new policy to group g3, which the viewer's session then reflects.
		securityAdmin.setSecurityPolicyPermissions(policy, new UserGroupIdentifier("g3"), permissions, admin);
		List<SecurityPolicySummary> summaries = port(EldanexSecurityService.class).getSecurityPolicySummaryList(true, viewer);
		// In the viewer's policy list, the first summary lacks edit and the third has it.
		assertEquals(List.of(false, true), List.of(summaries.get(0).getPermissions().isEdit(), summaries.get(2).getPermissions().isEdit()));
		// Policy p999 is unknown, so the call faults.
		fault(() -> securityAdmin.setSecurityPolicyPermissions(new SecurityPolicyIdentifier("p999"), null, permissions, admin));
	}
}
