/*
 * Checks login, session handling, SSO, feature permissions, password rules and system settings.
 * Where the test needs server state it cannot reach over SOAP, it uses EldanexRepository directly,
 * which the embedded server shares with the test JVM.
 */
package com.eldanex.service;

import com.eldanex.service.login.EldanexLoginService;
import com.eldanex.service.sso.handler.client.OTMMSecurityClientHandler;
import com.eldanex.service.system.EldanexSystemService;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.BrandingIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;

import java.util.List;
import java.util.Map;
import javax.xml.ws.BindingProvider;
import org.junit.Test;

public class SignInAndSystemTest extends TestServer {
	private final EldanexLoginService login = port(EldanexLoginService.class);
	private final EldanexSystemService system = port(EldanexSystemService.class);

	@Test
	public void signsInAndEndsSessions() {
		SessionIdentifier session = login.loginPreauthorizedUser("admin").getSessionIdentifier();
		// After the UX-only logout the session fails validation; the full logout then also ends
		// the security session.
		login.logoutUxOnly(session);
		fault(() -> login.validateSession(session));
		login.logout(session);
		fault(() -> login.getSecuritySession(session));
		// Moving the editor's last use back by 1801000 ms, one second past the 1800-second
		// timeout, makes keep-alive fault.
		EldanexRepository.get().sessions.get(editor.getId()).lastUsed -= 1801000;
		fault(() -> login.sessionKeepAlive(editor));
	}

	@Test
	public void signsOnThroughBothHandlers() {
		// With no handler chain, no SSO user is sent and the call faults; the client handler then
		// supplies editor.
		fault(() -> login.getSSOSecuritySession());
		((BindingProvider) login).getBinding().setHandlerChain(List.of(new OTMMSecurityClientHandler("editor")));
		assertEquals("editor", login.getSSOSecuritySession().getUser().getLoginName());
	}

	@Test
	public void grantsTheFeaturesOfTheUsersGroups() {
		Map<String, Boolean> features = login.getFeaturePermissionMap(login("viewer")).getFeaturePermissions();
		assertEquals(List.of(false, true), List.of(features.get("EDIT"), features.get("VIEW")));
	}

	@Test
	public void changesAndResetsPasswordsByTheRules() {
		// Abcdefg1 breaks the password rules and is refused, while Changed#2027 is accepted.
		fault(() -> login.changePassword("Viewer#2026", "Abcdefg1", viewer));
		login.changePassword("Viewer#2026", "Changed#2027", viewer);
		// Resetting by email replaces the password, so the changed one no longer works.
		login.resetPasswordByEmailAddress("viewer@eldanex.example");
		fault(() -> login.login("viewer", "Changed#2027"));
		// Restores Viewer#2026 using u3's reset password read from the repository, so later viewer
		// logins keep working.
		login.changePasswordByLoginName(EldanexRepository.get().passwords.get("u3"), "Viewer#2026", "viewer");
	}

	@Test
	public void readsSettingsAndVersion() {
		assertEquals(Long.valueOf(1800), system.getSessionTimeout(editor));
		assertEquals("1.0.0", system.getVersionInfo().getVersion());
		fault(() -> system.getSessionTimeout(null));
	}

	@Test
	public void findsBrandingsAndFormatsByLocale() {
		assertEquals("de", system.getBrandingForLocale("de", "AT").getId().getId());
		assertEquals("Eldanex Schweiz", system.getBrandingPackage(editor).getName());
		fault(() -> system.getBrandingPackageById(new BrandingIdentifier("xx")));
		assertEquals("dd.MM.yy, HH:mm", system.getLocaleDateTimeFormat(editor));
	}
}
