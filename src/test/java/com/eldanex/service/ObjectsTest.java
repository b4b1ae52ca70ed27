/*
 * Exercises the object service alongside template and asset calls: template caching, paged
 * retrieval, permission-filtered selections, locking, edits with history, copy, delete and
 * undelete, and asset links. The collection helper builds collections as the editor. Calls switch
 * between admin and editor sessions to show how one user's locks, deletes and copies affect the
 * other.
 */
package com.eldanex.service;

import com.eldanex.service.asset.EldanexAssetService;
import com.eldanex.service.template.EldanexTemplateService;
import com.eldanex.ux.asset.bean.AssetLinkTypeIdentifier;
import com.eldanex.ux.common.bean.AssetIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionPropertyRequest;
import com.eldanex.ux.object.bean.ObjectDataTemplateIdentifier;
import com.eldanex.ux.object.bean.ObjectEdit;
import com.eldanex.ux.object.bean.ObjectPermissions;
import com.eldanex.ux.object.bean.ObjectRelationshipTypeIdentifier;
import com.eldanex.ux.object.bean.ObjectSelectionEvent;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;

import java.util.List;
import org.junit.Test;

public class ObjectsTest extends TestServer {
	private final EldanexAssetService assets = port(EldanexAssetService.class);

	private DAMObjectCollectionIdentifier collection(String... ids) {
		return objects.createCollectionFromObjectIdentifierList(List.of(ids), editor);
	}

	@Test
	public void keepsTemplatesAndCachesThemPerSession() {
		EldanexTemplateService templates = port(EldanexTemplateService.class);
		ObjectDataTemplateIdentifier template = templates.addTemplate("TITLE,RATING", editor);
		// With caching turned on, this first read stores the header for the session.
		objects.setEnableTemplateCaching(true, editor);
		objects.getTabularHeader(template, editor);
		templates.updateTemplate(template, "RATING", editor);
		// The header still lists TITLE and RATING because the cached one is returned, not the
		// updated template.
		assertEquals("[TITLE, RATING]", objects.getTabularHeader(template, editor).toString());
		templates.deleteTemplate(template, editor);
		fault(() -> templates.getTemplate(template, editor));
	}

	@Test
	public void retrievesCollectionsPageByPageThroughATemplate() {
		DAMObjectCollectionPropertyRequest page = new DAMObjectCollectionPropertyRequest();
		// Start index 1 with page size 1 returns only the second object, a2, whose TITLE is
		// Product launch.
		page.setStartIndex(1);
		page.setPageSize(1);
		ObjectDataTemplateIdentifier title = port(EldanexTemplateService.class).addTemplate("TITLE", editor);
		assertEquals("{TITLE=Product launch}", objects.retrieveAllObjects(collection("a1", "a2", "a3"), page, title, editor).getObjects().get(0).getMetadata().toString());
		// Building a collection from an id that does not exist faults.
		fault(() -> collection("a99"));
	}

	@Test
	public void selectsAndFiltersByPermission() {
		ObjectSelectionIdentifier selection = objects.createSelection(collection("a1", "a3", "a4"), editor);
		ObjectSelectionEvent event = new ObjectSelectionEvent();
		event.setSelect(true);
		event.getIndices().addAll(List.of(0, 2));
		objects.updateSelection(selection, event, editor);
		ObjectPermissions edit = new ObjectPermissions();
		edit.setEdit(true);
		// Of the selected a1 and a4, only a1 passes the edit-permission filter for the editor.
		assertEquals("[Harbour.jpg]", names(objects.createCollectionFromSelectionUsingPermissionFilter(selection, edit, false, editor), editor));
		// Index 3 lies past the three rows, so the update faults.
		event.getIndices().set(0, 3);
		fault(() -> objects.updateSelection(selection, event, editor));
	}

	@Test
	public void locksForTheUserAndSkipsOrFaultsOnOthersLocks() {
		objects.lockObject(ids("a1"), admin);
		DAMObjectCollectionIdentifier both = collection("a1", "a2");
		// Admin holds the lock on a1, so locking both ids with false faults; with true, a1 is
		// reported as not acted on.
		fault(() -> objects.lockCollection(both, false, editor));
		assertEquals("[a1]", objects.lockCollection(both, true, editor).getNotActedOnIds().toString());
		assertEquals("[a1, a2]", objects.unlockCollection(both, false, editor).getActedOnIds().toString());
	}

	@Test
	public void editsAndKeepsTheAssetsHistory() {
		ObjectEdit edit = new ObjectEdit();
		edit.setFieldId("DESCRIPTION");
		edit.setValue("Edited");
		// In the second result, a4 is reported as not acted on.
		assertEquals("[a4]", objects.editObjectsByObjectId(ids("a3", "a4"), List.of(edit), editor).get(1).getNotActedOnIds().toString());
		objects.editObjectsByObjectId(ids("a3"), List.of(edit), editor);
		// After two edits, a3's history lists two versions with false and one with true.
		assertEquals("[Brochure.pdf, Brochure.pdf]", names(assets.retrieveAssetHistory(new AssetIdentifier("a3"), false, editor), editor));
		assertEquals("[Brochure.pdf]", names(assets.retrieveAssetHistory(new AssetIdentifier("a3"), true, editor), editor));
	}

	@Test
	public void copiesDeletesAndUndeletes() {
		String copy = objects.copyObjects(ids("a1"), null, admin).get(0).getActedOnIds().get(0);
		// The editor's delete reports a1 as not acted on.
		assertEquals("[a1]", objects.deleteObjects(ids("a1", copy), null, editor).get(0).getNotActedOnIds().toString());
		// Admin deletes and then undeletes the copy, which makes it retrievable again as
		// Harbour.jpg.
		objects.deleteObjects(ids(copy), null, admin);
		objects.undeleteObjects(ids(copy), null, admin);
		assertEquals("[Harbour.jpg]", names(collection(copy), editor));
		objects.deleteObjects(ids(copy), null, admin);
		// After the final delete, a collection can still be built from the copy's id, but it lists
		// no names, unlike the fault for an unknown id.
		assertEquals("[]", names(collection(copy), editor));
	}

	@Test
	public void linksAssetsAndRemovesTheirRelationships() {
		AssetLinkTypeIdentifier original = new AssetLinkTypeIdentifier();
		original.setId("ORIGINAL");
		assets.linkAssetToCollection(original, new AssetIdentifier("a1"), collection("a2", "a4"), null, editor);
		// The copy keeps its relationships even after admin deletes it: removing ORIGINAL ties to
		// a4 and a3 acts only on a4, since a3 was never linked.
		String copy = objects.copyObjectsWithLinks(ids("a1"), null, admin).getActedOnIds().get(0);
		objects.deleteObjects(ids(copy), null, admin);
		ObjectRelationshipTypeIdentifier type = new ObjectRelationshipTypeIdentifier();
		type.setId("ORIGINAL");
		assertEquals("[a4]", objects.removeRelationshipsToObjectIdList(ids(copy).get(0), ids("a4", "a3"), type, false, editor).getActedOnIds().toString());
		original.setId("NONE");
		// The unknown link type NONE faults.
		fault(() -> assets.linkAssetToAsset(original, new AssetIdentifier("a1"), new AssetIdentifier("a2"), null, editor));
	}
}
