/*
 * SOAP service interface that exposes system settings, branding, password rules, locale formats,
 * timeouts, size limits and version information. It declares an MTOM-enabled SOAP/HTTP binding and
 * a handler chain loaded from /uxws_handlers.xml, so every call passes through those handlers.
 * Most operations take a SessionIdentifier, while the login-time ones, such as login branding, the
 * login locale bundle, password rules and version info, take none.
 */
package com.eldanex.service.system;

import com.eldanex.service.system.bean.DisplayTokenMapBean;
import com.eldanex.service.system.bean.SystemSettingMapBean;
import com.eldanex.ux.common.bean.BrandingIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.common.bean.SystemSettingIdentifier;
import com.eldanex.ux.system.bean.Branding;
import com.eldanex.ux.system.bean.LocaleBundle;
import com.eldanex.ux.system.bean.PasswordRules;
import com.eldanex.ux.system.bean.SystemSetting;
import com.eldanex.ux.system.bean.VersionInfo;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

@WebService(name = "EldanexSystemService", targetNamespace = "http://www.eldanex.com/ws/api")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file = "/uxws_handlers.xml")
public interface EldanexSystemService {
	
	/**
	 * Returns the settings as a list, while getSystemSettingsMap returns the same SystemSetting
	 * type keyed by string inside a bean.
	 */
	@WebMethod public List<SystemSetting> getAllSystemSettings(SessionIdentifier sessionId);
	
	@WebMethod public SystemSetting getSystemSetting(SystemSettingIdentifier settingId, SessionIdentifier sessionId);
	
	@WebMethod public String getAdministratorEmailAddress();
	@WebMethod public List<String> getAnnouncements();
	@WebMethod public Long getSessionTimeout(SessionIdentifier sessionId);
	@WebMethod public VersionInfo getVersionInfo();
	@WebMethod public Long getProcessPollingInterval(SessionIdentifier sessionId);
	@WebMethod public Long getProcessListRecordCount(SessionIdentifier sessionId);
	@WebMethod public Long getImportFilesSizeLimit(SessionIdentifier sessionId);
	@WebMethod public String getBaseServerUrl();
	@WebMethod public Branding getBrandingPackage(SessionIdentifier sessionId);	// Gets the branding based on passed in session
	
	@WebMethod public Branding getLoginBrandingPackage(); // Gets the branding to be used in the login location
	@WebMethod public Branding getBrandingPackageById(BrandingIdentifier id);
	/**
	 * Takes no argument, whereas retrievePasswordRulesForUserPartition selects the rules by a
	 * partition id string.
	 */
	@WebMethod public PasswordRules getPasswordRules();
	@WebMethod public PasswordRules retrievePasswordRulesForUserPartition(String userPartitionID);
	/**
	 * The map comes wrapped in SystemSettingMapBean rather than as a bare Map.
	 */
	@WebMethod public SystemSettingMapBean getSystemSettingsMap(SessionIdentifier sessionId);
	@WebMethod public Long getDownloadFileSizeLimit(SessionIdentifier sessionId);
	@Deprecated
	@WebMethod public Long getSearchResultCountLimit(SessionIdentifier sessionId);
	/**
	 * These methods omit the public modifier but are still public, as every interface method is.
	 */
	@WebMethod LocaleBundle getLoginLocaleBundleForLocale(String locale);
	@WebMethod DisplayTokenMapBean getLocaleDisplayNameToTokenMap();
	@WebMethod String getLocaleDateFormat(SessionIdentifier sessionId);
	@WebMethod String getLocaleDateTimeFormat(SessionIdentifier sessionId);
	@WebMethod String getLocaleDateLongFormat(SessionIdentifier sessionId);
	/**
	 * Takes language and country as two strings, unlike getLoginLocaleBundleForLocale, which takes
	 * a single locale string.
	 */
	@WebMethod public Branding getBrandingForLocale(String theLocale, String theCountry);
}
