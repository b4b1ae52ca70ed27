package com.eldanex.service.usergroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.eldanex.service.TestServer;
import com.eldanex.service.login.EldanexLoginService;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.security.bean.UserGroupIdentifier;

import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexUserGroupServiceTest {
	@Test
	public void createsFindsChangesAndRemovesGroups() throws Exception {
		EldanexUserGroupService groups = TestServer.port(EldanexUserGroupService.class);
		SessionIdentifier admin = TestServer.login("admin", "Admin#2026");
		UserGroup group = new UserGroup();
		group.setName("Reviewers");
		group.setParentId("g3");
		group.getFeaturePermissions().add("REVIEW");
		String id = groups.createUserGroup(group, admin);
		UserGroupIdentifier groupId = new UserGroupIdentifier(id);
		assertEquals(id, groups.retrieveUserGroupsByName("REVIEW", admin)[0].getId());
		assertEquals(id, groups.retrieveUserGroupChildren(new UserGroupIdentifier("g3"), admin)[0].getId());
		assertEquals("Editors", groups.retrieveUserGroupsByOtdsGroupMapping("cn=editors", admin)[0].getName());
		SessionIdentifier viewer = TestServer.login("viewer", "Viewer#2026");
		EldanexLoginService login = TestServer.port(EldanexLoginService.class);
		assertFalse(login.getFeaturePermissionMap(viewer).getFeaturePermissions().get("REVIEW"));
		groups.addUsersToUserGroup(groupId, new String[] {"u3"}, admin);
		assertTrue(login.getFeaturePermissionMap(viewer).getFeaturePermissions().get("REVIEW"));
		assertEquals("viewer", groups.retrieveUserGroupUsers(groupId, admin)[0].getLoginName());
		groups.removeUsersFromUserGroups(new String[] {"u3"}, new String[] {id}, admin);
		assertEquals(0, groups.retrieveUserGroupUsers(groupId, admin).length);
		group = groups.retrieveUserGroup(groupId, admin);
		group.setName("Proofreaders");
		groups.updateUserGroup(group, admin);
		assertEquals("Proofreaders", groups.retrieveUserGroup(groupId, admin).getName());
		assertTrue(groups.deleteUserGroup(groupId, admin));
		assertThrows(SOAPFaultException.class, () -> groups.retrieveUserGroup(groupId, admin));
		UserGroup duplicate = new UserGroup();
		duplicate.setName("Editors");
		assertThrows(SOAPFaultException.class, () -> groups.createUserGroup(duplicate, admin));
		assertThrows(SOAPFaultException.class, () -> groups.addUsersToUserGroup(new UserGroupIdentifier("g2"), new String[] {"u999"}, admin));
		assertThrows(SOAPFaultException.class, () -> groups.addUsersToUserGroups(new String[] {"u3"}, new String[] {"g999"}, admin));
	}
}
