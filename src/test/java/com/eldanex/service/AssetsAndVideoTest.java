/*
 * Drives the asset and video services through SOAP ports, covering checkout, subscriptions and
 * clip cutting. Each test instance builds a new collection of a1 and a2 and a selection over it.
 * The constructor then selects every row, so selection-based calls reach both assets.
 */
package com.eldanex.service;

import com.eldanex.service.asset.EldanexAssetService;
import com.eldanex.service.video.EldanexVideoService;
import com.eldanex.ux.common.bean.AssetIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.ObjectSelectionEvent;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;
import com.eldanex.ux.video.bean.ClipAsset;

import java.util.List;
import org.junit.Test;

public class AssetsAndVideoTest extends TestServer {
	private final EldanexAssetService assets = port(EldanexAssetService.class);
	private final DAMObjectCollectionIdentifier collection = objects.createCollectionFromObjectIdentifierList(List.of("a1", "a2"), admin);
	private final ObjectSelectionIdentifier selection = objects.createSelection(collection, admin);

	public AssetsAndVideoTest() {
		ObjectSelectionEvent all = new ObjectSelectionEvent();
		all.setSelect(true);
		all.setAll(true);
		objects.updateSelection(selection, all, admin);
	}

	@Test
	public void checksOutAndCancels() {
		assets.checkOutAsset(new AssetIdentifier("a1"), false, editor);
		// The editor already holds a1, so the admin's selection checkout skips it and checks out
		// only a2, which is Launch.mp4.
		assertEquals("[a1]", assets.checkOutSelection(selection, false, admin).getNotActedOnIds().toString());
		assertEquals("[Launch.mp4]", names(assets.getCheckedOutCollectionFromSelection(selection, admin), admin));
		// The admin's cancel acts on a2 alone; a1 is cancelled afterwards by the editor, who
		// checked it out.
		assertEquals("[a2]", assets.cancelCheckoutCollection(collection, true, admin).getActedOnIds().toString());
		assertEquals("[a1]", assets.cancelCheckoutCollection(collection, false, editor).getActedOnIds().toString());
	}

	@Test
	public void subscribesAndUnsubscribes() {
		assets.subscribeToAssetsFromSelection(selection, admin);
		assets.unSubscribeToAsset(new AssetIdentifier("a1"), admin);
		// After both assets are subscribed and a1 is unsubscribed, only Launch.mp4 remains, so the
		// collection unsubscribe reports a1 as not acted on.
		assertEquals("[Launch.mp4]", names(assets.getSubscribedCollectionFromSelection(selection, admin), admin));
		assertEquals("[a1]", assets.unSubscribeToAssetsFromCollection(collection, admin).getNotActedOnIds().toString());
	}

	@Test
	public void cutsClipsFromVideos() {
		EldanexVideoService video = port(EldanexVideoService.class);
		ClipAsset clip = new ClipAsset();
		clip.setSourceAssetIdentifier(new AssetIdentifier("a2"));
		// Start keeps its default of zero, so this clip spans 0 to 30 of a2.
		clip.setClipTypeIdentifier(video.getClipTypeNameToClipTypeIdMap(admin).getClipTypeIdentifierMap().get("Trailer"));
		clip.setEnd(30);
		String id = video.createClip(clip, admin).getId();
		assertEquals("TRAILER", objects.retrieveObjects(ids(id), null, null, admin).getObjects().get(0).getMetadata().get("CLIP_TYPE"));
		objects.deleteObjects(ids(id), null, admin);
		clip.setStart(30);
		// Start now equals end, a zero-length span, and createClip is expected to fault.
		fault(() -> video.createClip(clip, admin));
	}
}
