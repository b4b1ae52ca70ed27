package com.eldanex.service.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.eldanex.service.TestServer;
import com.eldanex.service.login.EldanexLoginService;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.user.bean.User;
import com.eldanex.ux.user.bean.UserCriteria;

import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexUserServiceTest {
	private final EldanexUserService users;
	private final EldanexLoginService login;
	private final SessionIdentifier admin;

	public EldanexUserServiceTest() throws Exception {
		users = TestServer.port(EldanexUserService.class);
		login = TestServer.port(EldanexLoginService.class);
		admin = TestServer.login("admin", "Admin#2026");
	}

	private static User user(String loginName, String password) {
		User user = new User();
		user.setLoginName(loginName);
		user.setPassword(password);
		user.setEmailAddress(loginName + "@eldanex.example");
		return user;
	}

	@Test
	public void createsFindsChangesAndRemovesUsers() {
		String id = users.createEldanexUser(user("carol", "Carol#2026"), admin);
		assertNull(users.retrieveUser(id, admin).getPassword());
		UserCriteria criteria = new UserCriteria();
		criteria.setEmailAddress("CAR");
		assertEquals(id, users.retrieveUsers(criteria, 0, 10, admin).get(0).getUserId());
		assertEquals("admin", users.retrieveUsers(new UserCriteria(), 0, 2, admin).get(0).getLoginName());
		assertEquals(2, users.retrieveUsers(new UserCriteria(), 0, 2, admin).size());
		User changed = user("carol", null);
		changed.setUserId(id);
		changed.setEmailAddress("carol@example.org");
		users.updateEldanexUser(changed, admin);
		assertEquals("carol@example.org", users.retrieveUser(id, admin).getEmailAddress());
		SessionIdentifier carol = login.login("carol", "Carol#2026").getSessionIdentifier();
		assertTrue(users.deleteEldanexUser(id, admin));
		assertFalse(users.deleteEldanexUser(id, admin));
		assertThrows(SOAPFaultException.class, () -> login.validateSession(carol));
		assertThrows(SOAPFaultException.class, () -> users.retrieveUser(id, admin));
	}

	@Test
	public void refusesDuplicateNamesAndRuleBreakingPasswords() {
		assertThrows(SOAPFaultException.class, () -> users.createEldanexUser(user("editor", "Editor#2026"), admin));
		assertThrows(SOAPFaultException.class, () -> users.createEldanexUser(user("dave", "short"), admin));
		User external = user("erin", "Erinerin#1");
		external.setUserPartitionId("external");
		assertThrows(SOAPFaultException.class, () -> users.createEldanexUser(external, admin));
		assertThrows(SOAPFaultException.class, () -> users.updateEldanexUser(user("ghost", null), admin));
	}
}
