package com.eldanex.service.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.eldanex.service.TestServer;
import com.eldanex.service.sso.handler.client.OTMMSecurityClientHandler;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.login.bean.LoginSession;

import java.util.Collections;
import java.util.Map;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexLoginServiceTest {
	private final EldanexLoginService login;

	public EldanexLoginServiceTest() throws Exception {
		login = TestServer.port(EldanexLoginService.class);
	}

	@Test
	public void signsInUsesAndEndsASession() {
		LoginSession session = login.login("viewer", "Viewer#2026");
		SessionIdentifier id = session.getSessionIdentifier();
		assertEquals("u3", session.getUser().getUserId());
		assertEquals(null, session.getUser().getPassword());
		login.validateSession(id);
		assertEquals("viewer", login.getSecuritySession(id).getLoginName());
		assertEquals("viewer", login.getLoginSession("u3").getUser().getLoginName());
		Map<String, Boolean> features = login.getFeaturePermissionMap(id).getFeaturePermissions();
		assertTrue(features.get("VIEW"));
		assertFalse(features.get("EDIT"));
		login.logout(id);
		assertThrows(SOAPFaultException.class, () -> login.validateSession(id));
		assertThrows(SOAPFaultException.class, () -> login.getSecuritySession(id));
	}

	@Test
	@SuppressWarnings("rawtypes")
	public void singleSignOnPassesTheUserNameThroughBothHandlers() throws Exception {
		assertThrows(SOAPFaultException.class, () -> login.getSSOSecuritySession());
		EldanexLoginService signedOn = TestServer.port(EldanexLoginService.class);
		((BindingProvider) signedOn).getBinding().setHandlerChain(Collections.<Handler>singletonList(new OTMMSecurityClientHandler("editor")));
		LoginSession session = signedOn.getSSOSecuritySession();
		assertEquals("editor", session.getUser().getLoginName());
		login.validateSession(session.getSessionIdentifier());
	}

	@Test
	public void refusesWrongPairsAndEndedSessions() {
		assertThrows(SOAPFaultException.class, () -> login.login("viewer", "wrong"));
		assertThrows(SOAPFaultException.class, () -> login.login("", ""));
		assertThrows(SOAPFaultException.class, () -> login.validateSession(new SessionIdentifier("none")));
		assertThrows(SOAPFaultException.class, () -> login.getLoginSession("u999"));
		SessionIdentifier id = login.login("admin", "Admin#2026").getSessionIdentifier();
		login.logoutUxOnly(id);
		assertThrows(SOAPFaultException.class, () -> login.validateSession(id));
		assertEquals("admin", login.getSecuritySession(id).getLoginName());
		assertEquals("u2", login.loginFromEntryPoint("nobody", "editor", null).getUser().getUserId());
	}
}
