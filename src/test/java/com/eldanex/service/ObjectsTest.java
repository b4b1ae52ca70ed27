package com.eldanex.service;

import com.eldanex.service.asset.EldanexAssetService;
import com.eldanex.service.object.EldanexObjectService;
import com.eldanex.service.template.EldanexTemplateService;
import com.eldanex.ux.asset.bean.AssetLinkTypeIdentifier;
import com.eldanex.ux.common.bean.AssetIdentifier;
import com.eldanex.ux.common.bean.MetadataModelIdentifier;
import com.eldanex.ux.common.bean.ObjectIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollection;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionPropertyRequest;
import com.eldanex.ux.object.bean.ObjectDataTemplateIdentifier;
import com.eldanex.ux.object.bean.ObjectEdit;
import com.eldanex.ux.object.bean.ObjectPermissions;
import com.eldanex.ux.object.bean.ObjectRelationshipTypeIdentifier;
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

	@Test
	public void locksForTheUserAndSkipsOrFaultsOnOthersLocks() {
		objects.lockObject(ids("a1"), login("admin"));
		fault(() -> objects.lockObject(ids("a1"), editor));
		DAMObjectCollectionIdentifier both = collection("a1", "a2");
		fault(() -> objects.lockCollection(both, false, editor));
		assertEquals("[a1]", objects.lockCollection(both, true, editor).getNotActedOnIds().toString());
		assertEquals("[a1]", objects.unlockCollection(both, true, editor).getNotActedOnIds().toString());
		assertEquals("[a1, a2]", objects.unlockCollection(both, false, editor).getActedOnIds().toString());
	}

	@Test
	public void editsAndKeepsTheAssetsHistory() {
		ObjectEdit edit = new ObjectEdit();
		edit.setFieldId("DESCRIPTION");
		edit.setValue("Edited");
		assertEquals("[a4]", objects.editObjectsByObjectId(ids("a3", "a4"), Arrays.asList(edit), editor).get(1).getNotActedOnIds().toString());
		objects.editObjectsByObjectId(ids("a3"), Arrays.asList(edit), editor);
		EldanexAssetService assets = port(EldanexAssetService.class);
		assertEquals("[Brochure.pdf, Brochure.pdf]", names(assets.retrieveAssetHistory(new AssetIdentifier("a3"), false, editor), editor));
		DAMObjectCollection changes = objects.retrieveAllObjects(assets.retrieveAssetHistory(new AssetIdentifier("a3"), true, editor), null, null, editor);
		assertEquals("Edited", changes.getObjects().get(0).getMetadata().get("DESCRIPTION"));
		assertEquals(1, changes.getTotalCount());
	}

	@Test
	public void copiesDeletesAndUndeletes() {
		SessionIdentifier admin = login("admin");
		String copy = objects.copyObjects(ids("a1"), null, admin).get(0).getActedOnIds().get(0);
		assertEquals("[a2]", objects.deleteObjects(ids("a2"), null, editor).get(0).getNotActedOnIds().toString());
		objects.deleteObjects(ids(copy), null, admin);
		assertEquals("[]", names(collection(copy), editor));
		objects.undeleteObjects(ids(copy), null, admin);
		assertEquals("[Harbour.jpg]", names(collection(copy), editor));
		objects.deleteObjects(ids(copy), null, admin);
	}

	@Test
	public void linksAssetsAndRemovesTheirRelationships() {
		EldanexAssetService assets = port(EldanexAssetService.class);
		assertEquals("[ORIGINAL, TRANSLATION]", assets.getAssetLinkTypeMap(editor).getAssetLinkTypeMap().keySet().toString());
		AssetLinkTypeIdentifier original = new AssetLinkTypeIdentifier();
		original.setId("ORIGINAL");
		assets.linkAssetToCollection(original, new AssetIdentifier("a1"), collection("a2", "a4"), null, editor);
		SessionIdentifier admin = login("admin");
		String copy = objects.copyObjectsWithLinks(ids("a1"), null, admin).getActedOnIds().get(0);
		objects.deleteObjects(ids(copy), null, admin);
		ObjectRelationshipTypeIdentifier type = new ObjectRelationshipTypeIdentifier();
		type.setId("ORIGINAL");
		assertEquals("[a4]", objects.removeRelationshipsToObjectIdList(new ObjectIdentifier(copy), ids("a4"), type, false, editor).getActedOnIds().toString());
		assertEquals("[a3]", objects.removeRelationshipsToObjectIdList(new ObjectIdentifier("a1"), ids("a2", "a3"), type, false, editor).getNotActedOnIds().toString());
		original.setId("NONE");
		fault(() -> assets.linkAssetToAsset(original, new AssetIdentifier("a1"), new AssetIdentifier("a2"), null, editor));
	}
}
