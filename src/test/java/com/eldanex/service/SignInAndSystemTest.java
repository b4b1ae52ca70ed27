package com.eldanex.service;

import com.eldanex.service.login.EldanexLoginService;
import com.eldanex.service.login.EldanexLoginServiceImpl;
import com.eldanex.service.sso.handler.client.OTMMSecurityClientHandler;
import com.eldanex.service.system.EldanexSystemService;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.BrandingIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.common.bean.SystemSettingIdentifier;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import javax.xml.ws.BindingProvider;
import org.junit.Test;

public class SignInAndSystemTest extends TestServer {
	private final EldanexLoginService login = port(EldanexLoginService.class);
	private final EldanexSystemService system = port(EldanexSystemService.class);
	private final SessionIdentifier editor = login("editor");

	@Test
	public void signsInAndEndsSessions() {
		SessionIdentifier viewer = login("viewer");
		assertEquals("viewer", login.getSecuritySession(viewer).getLoginName());
		assertNull(login.getLoginSession("u3").getUser().getPassword());
		SessionIdentifier admin = login.loginPreauthorizedUser("admin").getSessionIdentifier();
		login.logoutUxOnly(admin);
		fault(() -> login.validateSession(admin));
		assertEquals("admin", login.getSecuritySession(admin).getLoginName());
		login.logout(viewer);
		fault(() -> login.getSecuritySession(viewer));
		fault(() -> login.login("viewer", "wrong"));
		EldanexRepository.get().sessions.get(editor.getId()).lastUsed -= 1801000;
		fault(() -> login.sessionKeepAlive(editor));
	}

	@Test
	public void signsOnThroughBothHandlers() {
		fault(() -> login.getSSOSecuritySession());
		EldanexLoginService signedOn = port(EldanexLoginService.class);
		((BindingProvider) signedOn).getBinding().setHandlerChain(Arrays.asList(new OTMMSecurityClientHandler("editor")));
		assertEquals("editor", signedOn.getSSOSecuritySession().getUser().getLoginName());
	}

	@Test
	public void grantsTheFeaturesOfTheUsersGroups() {
		assertEquals(true, login.getFeaturePermissionMap(editor).getFeaturePermissions().get("EDIT"));
		assertEquals(false, login.getFeaturePermissionMap(login("viewer")).getFeaturePermissions().get("EDIT"));
	}

	@Test
	public void changesResetsAndValidatesPasswords() {
		assertFalse(login.validatePasswordAgainstRules("abcdefg1"));
		assertEquals(10, system.retrievePasswordRulesForUserPartition("external").getMinimumLength());
		SessionIdentifier viewer = login("viewer");
		fault(() -> login.changePassword("Viewer#2026", "Abcdefg1", viewer));
		fault(() -> login.changePassword("wrong", "Viewer#2028", viewer));
		login.changePassword("Viewer#2026", "Changed#2027", viewer);
		assertTrue(login.validatePassword("Changed#2027", viewer));
		ByteArrayOutputStream mail = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(mail, new SimpleFormatter());
		Logger.getLogger(EldanexLoginServiceImpl.class.getName()).addHandler(handler);
		login.resetPasswordByEmailAddress("viewer@eldanex.example");
		handler.flush();
		fault(() -> login.login("viewer", "Changed#2027"));
		login.changePasswordByLoginName(mail.toString().replaceAll("(?s).* |\\s", ""), "Viewer#2026", "viewer");
		fault(() -> login.resetPassword("nobody"));
	}

	@Test
	public void readsSettingsAndVersion() {
		assertEquals("500", system.getSystemSettingsMap(editor).getSystemSettingMap().get("SEARCH_RESULT_COUNT_LIMIT").getValue());
		assertEquals(Long.valueOf(1800), system.getSessionTimeout(editor));
		assertEquals("[Welcome to Eldanex, Maintenance on Sunday]", system.getAnnouncements().toString());
		assertEquals("1.0.0", system.getVersionInfo().getVersion());
		fault(() -> system.getSystemSetting(new SystemSettingIdentifier("NONE"), editor));
	}

	@Test
	public void findsBrandingsBundlesAndFormatsByLocale() {
		assertEquals("de", system.getBrandingForLocale("de", "AT").getId().getId());
		assertEquals("Eldanex Schweiz", system.getBrandingPackage(editor).getName());
		fault(() -> system.getBrandingPackageById(new BrandingIdentifier("xx")));
		assertEquals("Password", system.getLoginLocaleBundleForLocale("de").getStrings().get("password"));
		assertEquals("dd.MM.yy, HH:mm", system.getLocaleDateTimeFormat(editor));
	}
}
