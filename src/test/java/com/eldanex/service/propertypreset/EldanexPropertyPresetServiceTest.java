package com.eldanex.service.propertypreset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.eldanex.service.TestServer;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.propertypreset.bean.PropertyPresetIdentifier;

import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexPropertyPresetServiceTest {
	@Test
	public void readsPresetsAndTheirFields() throws Exception {
		EldanexPropertyPresetService presets = TestServer.port(EldanexPropertyPresetService.class);
		SessionIdentifier session = TestServer.login("editor", "Editor#2026");
		assertEquals("Eldanex", presets.getPropertyPresets(session).get(0).getValues().get("COPYRIGHT"));
		assertEquals("[COPYRIGHT, TITLE]", presets.getPropertyTemplateMetadata(new PropertyPresetIdentifier("pp1"), session).getFieldIds().toString());
		assertThrows(SOAPFaultException.class, () -> presets.getPropertyTemplateMetadata(new PropertyPresetIdentifier("pp9"), session));
	}
}
