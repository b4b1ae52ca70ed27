/*
 * Answers system questions from the shared repository: settings, numeric limits, branding,
 * password rules, and locale-specific strings and date patterns. Methods that take a
 * SessionIdentifier check it through repository.user first, so a bad session throws before any
 * data is read; the others need no session. Locale tokens such as "en_US" pass through locale(),
 * which turns them into a Locale and falls back to Locale.ROOT for null. Branding is picked by
 * scoring each entry against a language and a country.
 */
package com.eldanex.service.system;

import com.eldanex.service.system.bean.DisplayTokenMapBean;
import com.eldanex.service.system.bean.SystemSettingMapBean;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.BrandingIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.common.bean.SystemSettingIdentifier;
import com.eldanex.ux.system.bean.Branding;
import com.eldanex.ux.system.bean.LocaleBundle;
import com.eldanex.ux.system.bean.PasswordRules;
import com.eldanex.ux.system.bean.SystemSetting;
import com.eldanex.ux.system.bean.VersionInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.system.EldanexSystemService", serviceName = "EldanexSystemService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexSystemServiceImpl implements EldanexSystemService {
	private final EldanexRepository repository = EldanexRepository.get();

	public List<SystemSetting> getAllSystemSettings(SessionIdentifier sessionId) {
		repository.user(sessionId);
		return repository.settings;
	}

	public SystemSetting getSystemSetting(SystemSettingIdentifier settingId, SessionIdentifier sessionId) {
		repository.user(sessionId);
		return repository.setting(settingId.getId());
	}

	public SystemSettingMapBean getSystemSettingsMap(SessionIdentifier sessionId) {
		SystemSettingMapBean bean = new SystemSettingMapBean();
		// Goes through getAllSystemSettings to get the session check. The map is keyed by each
		// setting's id string in list order, and a later duplicate id replaces an earlier one.
		bean.setSystemSettingMap(EldanexRepository.byId(getAllSystemSettings(sessionId), SystemSetting::getId));
		return bean;
	}

	public String getAdministratorEmailAddress() {
		return repository.setting("ADMINISTRATOR_EMAIL").getValue();
	}

	public List<String> getAnnouncements() {
		// The bar is escaped because split takes a regex; "a|b" gives [a, b]. The returned list is
		// fixed-size.
		return Arrays.asList(repository.setting("ANNOUNCEMENTS").getValue().split("\\|"));
	}

	private Long setting(String id, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// The value is parsed with Long.parseLong, so a setting that is not a whole number throws
		// NumberFormatException.
		return repository.settingLong(id);
	}

	public Long getSessionTimeout(SessionIdentifier sessionId) {
		return setting("SESSION_TIMEOUT", sessionId);
	}

	public Long getProcessPollingInterval(SessionIdentifier sessionId) {
		return setting("PROCESS_POLLING_INTERVAL", sessionId);
	}

	public Long getProcessListRecordCount(SessionIdentifier sessionId) {
		return setting("PROCESS_LIST_RECORD_COUNT", sessionId);
	}

	public Long getImportFilesSizeLimit(SessionIdentifier sessionId) {
		return setting("IMPORT_FILES_SIZE_LIMIT", sessionId);
	}

	public Long getDownloadFileSizeLimit(SessionIdentifier sessionId) {
		return setting("DOWNLOAD_FILE_SIZE_LIMIT", sessionId);
	}

	public Long getSearchResultCountLimit(SessionIdentifier sessionId) {
		return setting("SEARCH_RESULT_COUNT_LIMIT", sessionId);
	}

	public String getBaseServerUrl() {
		return repository.setting("BASE_SERVER_URL").getValue();
	}

	public VersionInfo getVersionInfo() {
		return repository.versionInfo;
	}

	public Branding getBrandingPackage(SessionIdentifier sessionId) {
		Locale locale = locale(repository.user(sessionId).getLocale());
		return getBrandingForLocale(locale.getLanguage(), locale.getCountry());
	}

	public Branding getLoginBrandingPackage() {
		// With a null language every branding that has a locale scores -1, so only brandings
		// without a locale can be returned.
		return getBrandingForLocale(null, null);
	}

	public Branding getBrandingPackageById(BrandingIdentifier id) {
		return EldanexRepository.find(repository.brandings, Branding::getId, id, "branding");
	}

	public Branding getBrandingForLocale(String theLocale, String theCountry) {
		Branding best = null;
		int bestScore = -1;
		for (Branding branding : repository.brandings) {
			// Scores are 0 for a branding with no locale, 1 for a matching language with no
			// country, 2 for a matching language and country, and -1 for any mismatch. For
			// "de"/"AT", a (de, null) branding scores 1 and a (de, AT) branding scores 2.
			int score = branding.getLocale() == null ? 0 : !branding.getLocale().equals(theLocale) ? -1
					: branding.getCountry() == null ? 1 : branding.getCountry().equals(theCountry) ? 2 : -1;
			// The comparison is strictly greater, so among equal scores the first branding wins
			// and a -1 entry is never picked. If nothing scores 0 or more, the result is null.
			if (score > bestScore) {
				best = branding;
				bestScore = score;
			}
		}
		return best;
	}

	public PasswordRules getPasswordRules() {
		return repository.passwordRules(null);
	}

	public PasswordRules retrievePasswordRulesForUserPartition(String userPartitionID) {
		return repository.passwordRules(userPartitionID);
	}

	public LocaleBundle getLoginLocaleBundleForLocale(String locale) {
		ResourceBundle resources = ResourceBundle.getBundle("login", locale(locale));
		Map<String, String> strings = new LinkedHashMap<>();
		// keySet includes keys inherited from parent bundles, and getString resolves each key
		// through that same chain.
		for (String key : resources.keySet()) {
			strings.put(key, resources.getString(key));
		}
		LocaleBundle bundle = new LocaleBundle();
		bundle.setLocale(locale);
		bundle.setStrings(strings);
		return bundle;
	}

	public DisplayTokenMapBean getLocaleDisplayNameToTokenMap() {
		Map<String, String> map = new LinkedHashMap<>();
		for (String token : repository.setting("SUPPORTED_LOCALES").getValue().split(",")) {
			// The key is the locale's name in its own language, so "de_DE" is keyed by "Deutsch
			// (Deutschland)". Two tokens with the same display name keep only the later token.
			map.put(locale(token).getDisplayName(locale(token)), token);
		}
		DisplayTokenMapBean bean = new DisplayTokenMapBean();
		bean.setDispayTokenMap(map);
		return bean;
	}

	public String getLocaleDateFormat(SessionIdentifier sessionId) {
		return pattern(DateFormat.getDateInstance(DateFormat.SHORT, userLocale(sessionId)));
	}

	public String getLocaleDateTimeFormat(SessionIdentifier sessionId) {
		return pattern(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, userLocale(sessionId)));
	}

	public String getLocaleDateLongFormat(SessionIdentifier sessionId) {
		return pattern(DateFormat.getDateInstance(DateFormat.LONG, userLocale(sessionId)));
	}

	private Locale userLocale(SessionIdentifier sessionId) {
		return locale(repository.user(sessionId).getLocale());
	}

	private static String pattern(DateFormat format) {
		// toPattern exists only on SimpleDateFormat, hence the cast. The pattern string is what
		// the caller receives.
		return ((SimpleDateFormat) format).toPattern();
	}

	private static Locale locale(String token) {
		// Underscores become hyphens so the language-tag parser accepts tokens like "en_US", which
		// yields language en and country US.
		return token == null ? Locale.ROOT : Locale.forLanguageTag(token.replace('_', '-'));
	}
}
