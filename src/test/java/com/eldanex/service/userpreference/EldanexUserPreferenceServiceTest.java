package com.eldanex.service.userpreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldanex.service.TestServer;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.common.bean.UserPreferenceIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCollection;

import org.junit.Test;

public class EldanexUserPreferenceServiceTest {
	@Test
	public void keepsEachUsersPreferencesOverTheDefaults() throws Exception {
		EldanexUserPreferenceService preferences = TestServer.port(EldanexUserPreferenceService.class);
		SessionIdentifier admin = TestServer.login("admin", "Admin#2026");
		SessionIdentifier viewer = TestServer.login("viewer", "Viewer#2026");
		UserPreferenceIdentifier thumbnails = new UserPreferenceIdentifier("SHOW_THUMBNAILS");
		UserPreferenceIdentifier fields = new UserPreferenceIdentifier("DISPLAYED_FIELDS");
		preferences.setUserPreferenceBooleanValue(thumbnails, false, admin);
		preferences.setUserPreferenceStringValue(new UserPreferenceIdentifier("RESULTS_PER_PAGE"), "50", admin);
		MetadataCollection displayed = new MetadataCollection();
		displayed.getFieldIds().add(new MetadataIdentifier("RATING"));
		preferences.setUserPreferenceDisplayedFieldsValue(fields, displayed, admin);
		assertFalse(preferences.getUserPreference(thumbnails, admin).getBooleanValue());
		assertEquals("50", preferences.getUserPreferenceMap(admin).getUserPrefernceMap().get("RESULTS_PER_PAGE").getStringValue());
		assertEquals("RATING", preferences.getUserPreference(fields, admin).getDisplayedFieldsValue().getFieldIds().get(0).getId());
		assertTrue(preferences.getUserPreference(thumbnails, viewer).getBooleanValue());
		assertEquals("25", preferences.getUserPreferences(viewer).getPreferences().get(0).getStringValue());
	}
}
