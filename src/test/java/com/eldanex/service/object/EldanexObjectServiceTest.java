package com.eldanex.service.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.eldanex.service.TestServer;
import com.eldanex.service.template.EldanexTemplateService;
import com.eldanex.ux.common.bean.MetadataModelIdentifier;
import com.eldanex.ux.common.bean.ObjectIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.CollectionUpdateOptions;
import com.eldanex.ux.object.bean.DAMObjectCollection;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionPropertyRequest;
import com.eldanex.ux.object.bean.ObjectDataTemplateIdentifier;
import com.eldanex.ux.object.bean.ObjectPermissions;
import com.eldanex.ux.object.bean.ObjectSelectionEvent;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;

import java.util.Arrays;
import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexObjectServiceTest {
	private final EldanexObjectService objects;
	private final EldanexTemplateService templates;
	private final SessionIdentifier editor;

	public EldanexObjectServiceTest() throws Exception {
		objects = TestServer.port(EldanexObjectService.class);
		templates = TestServer.port(EldanexTemplateService.class);
		editor = TestServer.login("editor", "Editor#2026");
	}

	static ObjectSelectionEvent event(boolean select, Integer... indices) {
		ObjectSelectionEvent event = new ObjectSelectionEvent();
		event.setSelect(select);
		event.getIndices().addAll(Arrays.asList(indices));
		return event;
	}

	@Test
	public void keepsTemplatesAndCachesThemPerSession() {
		ObjectDataTemplateIdentifier template = templates.addTemplate("TITLE,BUDGET", editor);
		assertEquals("TITLE,BUDGET", templates.getTemplate(template, editor));
		assertEquals("[BUDGET]", objects.getMetadataFieldsForTemplate(new MetadataModelIdentifier("m2"), template, editor).toString());
		objects.setEnableTemplateCaching(true, editor);
		objects.getTabularHeader(template, editor);
		templates.updateTemplate(template, "RATING", editor);
		assertEquals("[TITLE, BUDGET]", objects.getTabularHeader(template, editor).toString());
		objects.setEnableTemplateCaching(false, editor);
		assertEquals("[RATING]", objects.getTabularHeader(template, editor).toString());
		templates.deleteTemplate(template, editor);
		assertThrows(SOAPFaultException.class, () -> templates.getTemplate(template, editor));
	}

	@Test
	public void retrievesCollectionsPageByPageThroughATemplate() {
		DAMObjectCollectionIdentifier collection = objects.createCollectionFromObjectIdentifierList(Arrays.asList("a1", "a2", "a3"), editor);
		DAMObjectCollectionPropertyRequest page = new DAMObjectCollectionPropertyRequest();
		page.setStartIndex(1);
		page.setPageSize(1);
		DAMObjectCollection result = objects.retrieveAllObjects(collection, page, templates.addTemplate("TITLE", editor), editor);
		assertEquals(3, result.getTotalCount());
		assertEquals("Launch.mp4", result.getObjects().get(0).getName());
		assertEquals("{TITLE=Product launch}", result.getObjects().get(0).getMetadata().toString());
		assertEquals(3, objects.getCollectionProperties(collection, null, editor).getTotalCount());
		CollectionUpdateOptions duplicates = new CollectionUpdateOptions();
		duplicates.setKeepDuplicates(true);
		DAMObjectCollectionIdentifier union = objects.createCollectionFromCollectionIdList(Arrays.asList(collection, collection), duplicates, editor);
		assertEquals(6, objects.getCollectionProperties(union, null, editor).getTotalCount());
		assertEquals(0, objects.addObjectIdListToCollection(Arrays.asList(new ObjectIdentifier("a1")), collection, null, editor));
		objects.releaseObjectCollection(collection, editor);
		assertThrows(SOAPFaultException.class, () -> objects.retrieveAllObjects(collection, null, null, editor));
		assertThrows(SOAPFaultException.class, () -> objects.createCollectionFromObjectIdentifierList(Arrays.asList("a99"), editor));
	}

	@Test
	public void selectsFromCollectionsAndFiltersByPermission() throws Exception {
		DAMObjectCollectionIdentifier collection = objects.createCollectionFromObjectIdentifierList(Arrays.asList("a1", "a3", "a4"), editor);
		ObjectSelectionIdentifier selection = objects.createSelection(collection, editor);
		ObjectSelectionEvent all = event(true);
		all.setAll(true);
		objects.updateSelection(selection, all, editor);
		objects.updateSelection(selection, event(false, 1), editor);
		assertEquals("[0, 2]", objects.retrieveAllSelectedIndices(selection, editor).toString());
		assertEquals("[a1, a4]", objects.retrieveObjectIdsForSelection(selection, editor).toString());
		ObjectPermissions edit = new ObjectPermissions();
		edit.setEdit(true);
		DAMObjectCollectionIdentifier editable = objects.createCollectionFromSelectionUsingPermissionFilter(selection, edit, false, editor);
		assertEquals("Harbour.jpg", objects.retrieveAllObjects(editable, null, null, editor).getObjects().get(0).getName());
		assertEquals(1, objects.getCollectionProperties(editable, null, editor).getTotalCount());
		assertEquals(2, objects.getCollectionProperties(objects.createCollectionFromSelectionUsingPermissionFilter(selection, edit, false,
				TestServer.login("admin", "Admin#2026")), null, editor).getTotalCount());
		assertThrows(SOAPFaultException.class, () -> objects.updateSelection(selection, event(true, 3), editor));
		objects.flushSelection(selection, editor);
		assertEquals(0, objects.retrieveAllSelectedIndices(selection, editor).size());
		objects.releaseSelection(selection, editor);
		assertThrows(SOAPFaultException.class, () -> objects.retrieveAllSelectedIndices(selection, editor));
	}
}
