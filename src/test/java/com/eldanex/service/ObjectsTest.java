package com.eldanex.service;

import com.eldanex.service.object.EldanexObjectService;
import com.eldanex.service.template.EldanexTemplateService;
import com.eldanex.ux.common.bean.MetadataModelIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollection;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionPropertyRequest;
import com.eldanex.ux.object.bean.ObjectDataTemplateIdentifier;
import com.eldanex.ux.object.bean.ObjectPermissions;
import com.eldanex.ux.object.bean.ObjectSelectionEvent;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;

import java.util.Arrays;
import org.junit.Test;

public class ObjectsTest extends TestServer {
	private final EldanexObjectService objects = port(EldanexObjectService.class);
	private final EldanexTemplateService templates = port(EldanexTemplateService.class);
	private final SessionIdentifier editor = login("editor");

	private DAMObjectCollectionIdentifier collection(String... ids) {
		return objects.createCollectionFromObjectIdentifierList(Arrays.asList(ids), editor);
	}

	@Test
	public void keepsTemplatesAndCachesThemPerSession() {
		ObjectDataTemplateIdentifier template = templates.addTemplate("TITLE,BUDGET", editor);
		assertEquals("[BUDGET]", objects.getMetadataFieldsForTemplate(new MetadataModelIdentifier("m2"), template, editor).toString());
		objects.setEnableTemplateCaching(true, editor);
		objects.getTabularHeader(template, editor);
		templates.updateTemplate(template, "RATING", editor);
		assertEquals("[TITLE, BUDGET]", objects.getTabularHeader(template, editor).toString());
		objects.setEnableTemplateCaching(false, editor);
		assertEquals("[RATING]", objects.getTabularHeader(template, editor).toString());
		templates.deleteTemplate(template, editor);
		fault(() -> templates.getTemplate(template, editor));
	}

	@Test
	public void retrievesCollectionsPageByPageThroughATemplate() {
		DAMObjectCollectionIdentifier collection = collection("a1", "a2", "a3");
		DAMObjectCollectionPropertyRequest page = new DAMObjectCollectionPropertyRequest();
		page.setStartIndex(1);
		page.setPageSize(1);
		DAMObjectCollection result = objects.retrieveAllObjects(collection, page, templates.addTemplate("TITLE", editor), editor);
		assertEquals(3, result.getTotalCount());
		assertEquals("{TITLE=Product launch}", result.getObjects().get(0).getMetadata().toString());
		objects.releaseObjectCollection(collection, editor);
		fault(() -> objects.retrieveAllObjects(collection, null, null, editor));
		fault(() -> collection("a99"));
	}

	@Test
	public void selectsFromCollectionsAndFiltersByPermission() {
		ObjectSelectionIdentifier selection = objects.createSelection(collection("a1", "a3", "a4"), editor);
		ObjectSelectionEvent event = new ObjectSelectionEvent();
		event.setSelect(true);
		event.setAll(true);
		objects.updateSelection(selection, event, editor);
		event.setAll(false);
		event.setSelect(false);
		event.getIndices().add(1);
		objects.updateSelection(selection, event, editor);
		assertEquals("[a1, a4]", objects.retrieveObjectIdsForSelection(selection, editor).toString());
		ObjectPermissions edit = new ObjectPermissions();
		edit.setEdit(true);
		assertEquals("[Harbour.jpg]", names(objects.createCollectionFromSelectionUsingPermissionFilter(selection, edit, false, editor), editor));
		event.getIndices().set(0, 3);
		fault(() -> objects.updateSelection(selection, event, editor));
		objects.releaseSelection(selection, editor);
		fault(() -> objects.retrieveAllSelectedIndices(selection, editor));
	}
}
