package com.eldanex.service.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.eldanex.service.TestServer;
import com.eldanex.ux.common.bean.BrandingIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.common.bean.SystemSettingIdentifier;

import java.util.Arrays;
import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexSystemServiceTest {
	private final EldanexSystemService system;
	private final SessionIdentifier editor;

	public EldanexSystemServiceTest() throws Exception {
		system = TestServer.port(EldanexSystemService.class);
		editor = TestServer.login("editor", "Editor#2026");
	}

	@Test
	public void readsSettingsAndTypedGetters() {
		assertEquals("1800", system.getSystemSetting(new SystemSettingIdentifier("SESSION_TIMEOUT"), editor).getValue());
		assertEquals("500", system.getSystemSettingsMap(editor).getSystemSettingMap().get("SEARCH_RESULT_COUNT_LIMIT").getValue());
		assertEquals(system.getAllSystemSettings(editor).size(), system.getSystemSettingsMap(editor).getSystemSettingMap().size());
		assertEquals(Long.valueOf(1800), system.getSessionTimeout(editor));
		assertEquals(Arrays.asList("Welcome to Eldanex", "Maintenance on Sunday"), system.getAnnouncements());
		assertEquals("http://localhost:8080", system.getBaseServerUrl());
		assertEquals("1.0.0", system.getVersionInfo().getVersion());
		assertEquals(10, system.retrievePasswordRulesForUserPartition("external").getMinimumLength());
		assertEquals(8, system.retrievePasswordRulesForUserPartition("unknown").getMinimumLength());
		assertThrows(SOAPFaultException.class, () -> system.getSystemSetting(new SystemSettingIdentifier("NONE"), editor));
		assertThrows(SOAPFaultException.class, () -> system.getSessionTimeout(new SessionIdentifier("none")));
	}

	@Test
	public void looksUpBrandingsAndLocalesWithFallbacks() {
		assertEquals("de_CH", system.getBrandingForLocale("de", "CH").getId().getId());
		assertEquals("de", system.getBrandingForLocale("de", "AT").getId().getId());
		assertEquals("default", system.getBrandingForLocale("it", "IT").getId().getId());
		assertEquals("default", system.getLoginBrandingPackage().getId().getId());
		assertEquals("Eldanex Schweiz", system.getBrandingPackage(editor).getName());
		assertEquals("Eldanex Deutsch", system.getBrandingPackageById(new BrandingIdentifier("de")).getName());
		assertThrows(SOAPFaultException.class, () -> system.getBrandingPackageById(new BrandingIdentifier("xx")));
		assertEquals("Anmelden", system.getLoginLocaleBundleForLocale("de_CH").getStrings().get("title"));
		assertEquals("Password", system.getLoginLocaleBundleForLocale("de").getStrings().get("password"));
		assertEquals("Sign in", system.getLoginLocaleBundleForLocale("it").getStrings().get("title"));
		assertEquals("fr_FR", system.getLocaleDisplayNameToTokenMap().getDispayTokenMap().get("français (France)"));
		assertEquals("dd.MM.yy", system.getLocaleDateFormat(editor));
		assertEquals("dd.MM.yy, HH:mm", system.getLocaleDateTimeFormat(editor));
		assertEquals("d. MMMM y", system.getLocaleDateLongFormat(editor));
	}
}
