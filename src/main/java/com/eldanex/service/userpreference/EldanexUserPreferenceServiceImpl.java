/*
 * Keeps per-user preferences layered on top of the repository's default preferences. Each user's
 * own values live in a map in repository.userPreferences, keyed by user id. own() creates that map
 * on first use and also checks the session. Reads merge the defaults with the user's values, and
 * the user's value wins for the same preference id. Every write, whichever setter is used, ends in
 * setUserPreference and replaces the whole stored preference for that id.
 */
package com.eldanex.service.userpreference;

import static com.eldanex.service.util.EldanexRepository.byId;

import com.eldanex.service.userpreference.bean.UserPreferenceMapBean;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.common.bean.UserPreferenceIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCollection;
import com.eldanex.ux.userpreference.bean.UserPreference;
import com.eldanex.ux.userpreference.bean.UserPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.userpreference.EldanexUserPreferenceService", serviceName = "EldanexUserPreferenceService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexUserPreferenceServiceImpl implements EldanexUserPreferenceService {
	private final EldanexRepository repository = EldanexRepository.get();

	private Map<String, UserPreference> own(SessionIdentifier sessionId) {
		// computeIfAbsent creates the empty map once per user, so later writes land in the same
		// map.
		return repository.userPreferences.computeIfAbsent(repository.user(sessionId).getUserId(), id -> new LinkedHashMap<>());
	}

	public UserPreferenceMapBean getUserPreferenceMap(SessionIdentifier sessionId) {
		// byId returns a fresh map, so putAll changes only this answer and not the defaults.
		Map<String, UserPreference> map = byId(repository.defaultPreferences, UserPreference::getId);
		map.putAll(own(sessionId));
		UserPreferenceMapBean bean = new UserPreferenceMapBean();
		bean.setUserPrefernceMap(map);
		return bean;
	}

	public UserPreferences getUserPreferences(SessionIdentifier sessionId) {
		UserPreferences preferences = new UserPreferences();
		preferences.setPreferences(new ArrayList<>(getUserPreferenceMap(sessionId).getUserPrefernceMap().values()));
		return preferences;
	}

	public UserPreference getUserPreference(UserPreferenceIdentifier userPreferenceId, SessionIdentifier sessionId) {
		// Searches the merged list, so a preference that has only a default value is found. An
		// unknown id throws "Unknown user preference: ...".
		return EldanexRepository.find(getUserPreferences(sessionId).getPreferences(), UserPreference::getId, userPreferenceId, "user preference");
	}

	public void setUserPreferences(UserPreferences userPreferences, SessionIdentifier sessionId) {
		userPreferences.getPreferences().forEach(preference -> setUserPreference(preference, sessionId));
	}

	public void setUserPreferencesMap(UserPreferenceMapBean userPreferences, SessionIdentifier sessionId) {
		// The map's keys are not used; each preference is stored under its own id.
		userPreferences.getUserPrefernceMap().values().forEach(preference -> setUserPreference(preference, sessionId));
	}

	public void setUserPreference(UserPreference userPreference, SessionIdentifier sessionId) {
		own(sessionId).put(userPreference.getId().getId(), userPreference);
	}

	private void set(UserPreferenceIdentifier id, String string, Boolean bool, MetadataCollection fields, SessionIdentifier sessionId) {
		// A new object with only one of the three values set replaces any earlier preference with
		// this id, so setting a string drops a boolean stored before it.
		UserPreference preference = new UserPreference();
		preference.setId(id);
		preference.setStringValue(string);
		preference.setBooleanValue(bool);
		preference.setDisplayedFieldsValue(fields);
		setUserPreference(preference, sessionId);
	}

	public void setUserPreferenceStringValue(UserPreferenceIdentifier userPreferenceId, String value, SessionIdentifier sessionId) {
		set(userPreferenceId, value, null, null, sessionId);
	}

	public void setUserPreferenceBooleanValue(UserPreferenceIdentifier userPreferenceId, boolean value, SessionIdentifier sessionId) {
		set(userPreferenceId, null, value, null, sessionId);
	}

	public void setUserPreferenceDisplayedFieldsValue(UserPreferenceIdentifier userPreferenceId, MetadataCollection fieldsList, SessionIdentifier sessionId) {
		set(userPreferenceId, null, null, fieldsList, sessionId);
	}
}
