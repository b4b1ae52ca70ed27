/*
 * Checks the metadata, property preset and user preference services as the editor: field types,
 * domain value search, preset field lists and per-user preference overrides. Each test creates its
 * own service port.
 */
package com.eldanex.service;

import com.eldanex.service.metadata.EldanexMetadataService;
import com.eldanex.service.propertypreset.EldanexPropertyPresetService;
import com.eldanex.service.userpreference.EldanexUserPreferenceService;
import com.eldanex.ux.common.bean.MetadataDomainIdentifier;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.UserPreferenceIdentifier;
import com.eldanex.ux.propertypreset.bean.PropertyPresetIdentifier;

import org.junit.Test;

public class MetadataAndPreferencesTest extends TestServer {

	@Test
	public void looksUpTheSchema() {
		EldanexMetadataService metadata = port(EldanexMetadataService.class);
		assertEquals("NUMBER", metadata.getMetadataFieldMap(editor).getMetadataFieldMap().get("RATING").getDataType());
		// Searching domain d1 for LAND puts Switzerland second in the returned values.
		assertEquals("Switzerland", metadata.getDomainValuesForDomainBySearchString("LAND", new MetadataDomainIdentifier("d1"), null, editor).get(1).getValue());
		fault(() -> metadata.getMetadataModelById(new MetadataIdentifier("m9"), editor));
	}

	@Test
	public void readsPresetsAndTheirFields() {
		EldanexPropertyPresetService presets = port(EldanexPropertyPresetService.class);
		assertEquals("[COPYRIGHT, TITLE]", presets.getPropertyTemplateMetadata(new PropertyPresetIdentifier("pp1"), editor).getFieldIds().toString());
		fault(() -> presets.getPropertyTemplateMetadata(new PropertyPresetIdentifier("pp9"), editor));
	}

	@Test
	public void keepsEachUsersPreferencesOverTheDefaults() {
		EldanexUserPreferenceService preferences = port(EldanexUserPreferenceService.class);
		UserPreferenceIdentifier thumbnails = new UserPreferenceIdentifier("SHOW_THUMBNAILS");
		// The false value is stored for the editor only.
		preferences.setUserPreferenceBooleanValue(thumbnails, false, editor);
		assertFalse(preferences.getUserPreferenceMap(editor).getUserPrefernceMap().get("SHOW_THUMBNAILS").getBooleanValue());
		// A fresh viewer session still sees the default true value, so the editor's change does
		// not reach other users.
		assertTrue(preferences.getUserPreference(thumbnails, login("viewer")).getBooleanValue());
	}
}
