package com.eldanex.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.eldanex.service.TestServer;
import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.security.bean.SecurityPolicy;
import com.eldanex.ux.security.bean.SecurityPolicyPermissions;
import com.eldanex.ux.security.bean.SecurityPolicySummary;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.security.bean.UserGroupIdentifier;

import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexSecurityServiceTest {
	@Test
	public void createsPoliciesAndGroupsFromTemplates() throws Exception {
		EldanexSecurityAdminService admin = TestServer.port(EldanexSecurityAdminService.class);
		EldanexSecurityService security = TestServer.port(EldanexSecurityService.class);
		SessionIdentifier session = TestServer.login("admin", "Admin#2026");
		SecurityPolicy policy = new SecurityPolicy();
		policy.setName("Drafts");
		SecurityPolicyIdentifier policyId = admin.createSecurityPolicy(policy, session);
		SecurityPolicyPermissions permissions = new SecurityPolicyPermissions();
		permissions.setDelete(true);
		admin.setSecurityPolicyPermissions(policyId, new UserGroupIdentifier("g2"), permissions, session);
		UserGroup group = new UserGroup();
		group.setName("Editors copy");
		UserGroupIdentifier copy = admin.createUserGroup(group, new UserGroupIdentifier("g2"), session);
		assertEquals(copy, admin.getUserGroupIdForGroupName("Editors copy", session));
		assertNull(admin.getUserGroupIdForGroupName("Nobody", session));
		SecurityPolicy stored = security.getSecurityPolicyList(session).stream().filter(p -> p.getId().equals(policyId)).findFirst().get();
		assertTrue(stored.getGroupPermissions().get(copy.getId()).isDelete());
		assertTrue(stored.getGroupPermissions().get("g2").isDelete());
		UserGroup bare = new UserGroup();
		bare.setName("Bare");
		bare.getFeaturePermissions().add("EDIT");
		UserGroupIdentifier bareId = admin.createUserGroup(bare, null, session);
		assertFalse(security.getSecurityPolicyList(session).get(0).getGroupPermissions().containsKey(bareId.getId()));
		assertThrows(SOAPFaultException.class, () -> admin.setSecurityPolicyPermissions(new SecurityPolicyIdentifier("p999"), copy, permissions, session));
	}

	@Test
	public void summarisesPermissionsOverTheUsersGroupsOnlyWhenAsked() throws Exception {
		EldanexSecurityService security = TestServer.port(EldanexSecurityService.class);
		SessionIdentifier editor = TestServer.login("editor", "Editor#2026");
		SecurityPolicySummary restricted = security.getSecurityPolicySummaryList(true, editor).get(1);
		assertEquals("Restricted", restricted.getName());
		assertTrue(restricted.getPermissions().isView());
		assertFalse(restricted.getPermissions().isEdit());
		assertTrue(security.getSecurityPolicySummaryList(true, TestServer.login("admin", "Admin#2026")).get(1).getPermissions().isEdit());
		assertNull(security.getSecurityPolicySummaryList(false, editor).get(0).getPermissions());
	}
}
