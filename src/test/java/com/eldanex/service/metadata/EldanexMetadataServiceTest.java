package com.eldanex.service.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.eldanex.service.TestServer;
import com.eldanex.ux.common.bean.MetadataCascadingDomainIdentifier;
import com.eldanex.ux.common.bean.MetadataDomainIdentifier;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.metadata.bean.MetadataDomainValue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexMetadataServiceTest {
	private final EldanexMetadataService metadata;
	private final SessionIdentifier session;

	public EldanexMetadataServiceTest() throws Exception {
		metadata = TestServer.port(EldanexMetadataService.class);
		session = TestServer.login("editor", "Editor#2026");
	}

	private static List<String> values(List<MetadataDomainValue> values) {
		return values.stream().map(MetadataDomainValue::getValue).collect(Collectors.toList());
	}

	private static MetadataDomainValue value(String value) {
		MetadataDomainValue domainValue = new MetadataDomainValue();
		domainValue.setValue(value);
		return domainValue;
	}

	@Test
	public void readsTheSchema() {
		assertEquals("Asset properties", metadata.getMetadataModelById(new MetadataIdentifier("m1"), session).getName());
		assertEquals(2, metadata.getMetadataModelMap(session).getMetadataModelMap().size());
		assertEquals("m1", metadata.getSearchableModels(session).get(0).getId().getId());
		assertEquals("Project", metadata.getMetadataFieldGroupMap(session).getMetadataFieldGroupMap().get("fg3").getName());
		assertEquals("NUMBER", metadata.getMetadataFieldMap(session).getMetadataFieldMap().get("RATING").getDataType());
		assertTrue(metadata.getMetadataFieldMap(session).getMetadataFieldMap().containsKey("KEYWORD"));
		assertEquals("Keywords", metadata.getMetadataTableMap(session).getMetadataTableMap().get("t1").getName());
		assertEquals(4, metadata.getMetadataDomainMapById(Arrays.asList(new MetadataDomainIdentifier("d1")), session).getDomainMap().get("d1").getValues().size());
		assertEquals(Arrays.asList("Europe", "Oceania"), values(metadata.getMetadataDomainValuesForCascadingDomain(new MetadataCascadingDomainIdentifier("cd1"), null, session)));
		assertEquals(Arrays.asList("Bavaria", "Berlin"), values(metadata.getMetadataDomainValuesForCascadingDomain(new MetadataCascadingDomainIdentifier("cd1"), Arrays.asList(value("Europe"), value("Germany")), session)));
		assertEquals("fg2", metadata.getExcludedMetadataFieldGroupIdsForContentType("VIDEO").get(0).getId());
		assertEquals(0, metadata.getExcludedMetadataFieldGroupIdsForContentType("IMAGE").size());
		assertEquals(Arrays.asList("fg2"), metadata.getExcludedMetadataFieldGroupIdentifierlistForImport());
	}

	@Test
	public void searchesDomainsAndRefusesUnknownIds() {
		MetadataDomainIdentifier countries = new MetadataDomainIdentifier("d1");
		assertEquals(Arrays.asList("New Zealand", "Switzerland"), values(metadata.getDomainValuesForDomainBySearchString("LAND", countries, null, session)));
		assertEquals(0, metadata.getDomainValuesForDomainBySearchString("germ", countries, true, session).size());
		assertEquals(Arrays.asList("Germany"), values(metadata.getDomainValuesForDomainBySearchString("Germany", countries, true, session)));
		assertEquals(0, metadata.getMetadataDomainValuesForCascadingDomain(new MetadataCascadingDomainIdentifier("cd1"), Arrays.asList(value("Oceania"), value("New Zealand")), session).size());
		assertThrows(SOAPFaultException.class, () -> metadata.getMetadataDomainValuesForCascadingDomain(new MetadataCascadingDomainIdentifier("cd1"), Arrays.asList(value("Asia")), session));
		assertThrows(SOAPFaultException.class, () -> metadata.getMetadataModelById(new MetadataIdentifier("m9"), session));
		assertThrows(SOAPFaultException.class, () -> metadata.getMetadataDomain(new MetadataDomainIdentifier("d9"), session));
	}
}
