/*
 * Implements the asset web service over EldanexRepository, covering checkout, subscription,
 * version history, links between assets and filtered collections drawn from selections. Each
 * public operation turns its single asset, asset list, collection or selection argument into a
 * list of id strings. It then hands that list to one private worker per feature (checkOut,
 * subscribe, link, selected), so the single and bulk forms share one rule. Every operation
 * resolves the session's user through the repository. Checkout holders, subscriber ids, histories
 * and relationship triples all live in the repository's objects and lists.
 */
package com.eldanex.service.asset;

import static com.eldanex.service.util.EldanexRepository.ids;
import static java.util.stream.Collectors.toList;

import com.eldanex.service.asset.bean.AssetLinkTypeMapBean;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.asset.bean.AssetLinkOptions;
import com.eldanex.ux.asset.bean.AssetLinkResult;
import com.eldanex.ux.asset.bean.AssetLinkType;
import com.eldanex.ux.asset.bean.AssetLinkTypeIdentifier;
import com.eldanex.ux.common.bean.AssetIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObject;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.ObjectActionResult;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;

import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.stream.IntStream;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.asset.EldanexAssetService", serviceName = "EldanexAssetService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexAssetServiceImpl implements EldanexAssetService {
	/**
	 * Repository handle taken from EldanexRepository.get() at construction; every read and change
	 * in this class goes through it.
	 */
	private final EldanexRepository repository = EldanexRepository.get();

	/**
	 * Shared worker for checking out (out true) and cancelling a checkout (out false). The
	 * lambda's boolean is the per-asset outcome handed to repository.act, and checkedOutBy changes
	 * only when the current holder allows it.
	 */
	private ObjectActionResult checkOut(List<String> ids, boolean out, boolean ignore, SessionIdentifier sessionId) {
		String userId = repository.user(sessionId).getUserId();
		return repository.act(new ObjectActionResult(), ids, asset -> {
			String holder = asset.getCheckedOutBy();
			// Check out needs a free asset, and cancel needs the asset held by this user. For
			// example, user u1 checking out a free asset stores u1, while u1 cancelling an asset
			// held by u2 falls through.
			if (holder == null ? out : !out && holder.equals(userId)) {
				asset.setCheckedOutBy(out ? userId : null);
				return true;
			}
			// Nothing was changed, so this reports success only when ignore is set and the asset
			// is already in the wanted state: held by this user for check out, or free for cancel.
			// With ignore false, every untouched asset reports false.
			return ignore && Objects.equals(holder, out ? userId : null);
		});
	}

	/**
	 * List.of throws NullPointerException for a null identifier; the single form always goes
	 * through the list path.
	 */
	public ObjectActionResult checkOutAsset(AssetIdentifier assetToCheckOut, boolean ignoreAlreadyCheckedOut, SessionIdentifier sessionId) {
		return checkOutAssets(List.of(assetToCheckOut), ignoreAlreadyCheckedOut, sessionId);
	}

	public ObjectActionResult checkOutAssets(List<AssetIdentifier> assetsToCheckOut, boolean ignoreAlreadyCheckedOut, SessionIdentifier sessionId) {
		return checkOut(ids(assetsToCheckOut), true, ignoreAlreadyCheckedOut, sessionId);
	}

	/**
	 * For collection and selection forms, the repository expands the id into member ids before
	 * checkOut resolves the session.
	 */
	public ObjectActionResult checkOutCollection(DAMObjectCollectionIdentifier collId, boolean ignoreAlreadyCheckedOut, SessionIdentifier sessionId) {
		return checkOut(repository.collection(collId.getId()), true, ignoreAlreadyCheckedOut, sessionId);
	}

	public ObjectActionResult checkOutSelection(ObjectSelectionIdentifier selection, boolean ignoreAlreadyCheckedOut, SessionIdentifier sessionId) {
		return checkOut(repository.selected(selection.getId()), true, ignoreAlreadyCheckedOut, sessionId);
	}

	public ObjectActionResult cancelCheckoutOfAsset(AssetIdentifier assetToUndoCheckout, boolean ignoreAlreadyCheckedIn, SessionIdentifier sessionId) {
		return cancelCheckoutOfAssets(List.of(assetToUndoCheckout), ignoreAlreadyCheckedIn, sessionId);
	}

	public ObjectActionResult cancelCheckoutOfAssets(List<AssetIdentifier> assetsToUndoCheckout, boolean ignoreAlreadyCheckedIn, SessionIdentifier sessionId) {
		return checkOut(ids(assetsToUndoCheckout), false, ignoreAlreadyCheckedIn, sessionId);
	}

	public ObjectActionResult cancelCheckoutCollection(DAMObjectCollectionIdentifier collId, boolean ignoreAlreadyCheckedIn, SessionIdentifier sessionId) {
		return checkOut(repository.collection(collId.getId()), false, ignoreAlreadyCheckedIn, sessionId);
	}

	public ObjectActionResult cancelCheckoutSelection(ObjectSelectionIdentifier selection, boolean ignoreAlreadyCheckedIn, SessionIdentifier sessionId) {
		return checkOut(repository.selected(selection.getId()), false, ignoreAlreadyCheckedIn, sessionId);
	}

	/**
	 * Shared worker for subscribing and unsubscribing the session's user; the lambda's boolean is
	 * each asset's outcome in repository.act.
	 */
	private ObjectActionResult subscribe(List<String> ids, boolean subscribe, SessionIdentifier sessionId) {
		String userId = repository.user(sessionId).getUserId();
		// Subscribing checks contains first, so a user already subscribed reports true without
		// being added twice. Unsubscribing reports the result of remove, which is false when the
		// user was not subscribed.
		return repository.act(new ObjectActionResult(), ids, asset -> subscribe ? asset.getSubscriberIds().contains(userId) || asset.getSubscriberIds().add(userId)
				: asset.getSubscriberIds().remove(userId));
	}

	public ObjectActionResult subscribeToAsset(AssetIdentifier assetToSubscribeTo, SessionIdentifier sessionId) {
		return subscribeToAssets(List.of(assetToSubscribeTo), sessionId);
	}

	public ObjectActionResult subscribeToAssets(List<AssetIdentifier> assetsToSubscribeTo, SessionIdentifier sessionId) {
		return subscribe(ids(assetsToSubscribeTo), true, sessionId);
	}

	public ObjectActionResult unSubscribeToAsset(AssetIdentifier assetToUnSubscribeFrom, SessionIdentifier sessionId) {
		return unSubscribeToAssets(List.of(assetToUnSubscribeFrom), sessionId);
	}

	public ObjectActionResult unSubscribeToAssets(List<AssetIdentifier> assetsToUnSubscribeFrom, SessionIdentifier sessionId) {
		return subscribe(ids(assetsToUnSubscribeFrom), false, sessionId);
	}

	public ObjectActionResult subscribeToAssetsFromCollection(DAMObjectCollectionIdentifier collId, SessionIdentifier sessionId) {
		return subscribe(repository.collection(collId.getId()), true, sessionId);
	}

	public ObjectActionResult subscribeToAssetsFromSelection(ObjectSelectionIdentifier selId, SessionIdentifier sessionId) {
		return subscribe(repository.selected(selId.getId()), true, sessionId);
	}

	public ObjectActionResult unSubscribeToAssetsFromCollection(DAMObjectCollectionIdentifier collId, SessionIdentifier sessionId) {
		return subscribe(repository.collection(collId.getId()), false, sessionId);
	}

	public ObjectActionResult unSubscribeToAssetsFromSelection(ObjectSelectionIdentifier selId, SessionIdentifier sessionId) {
		return subscribe(repository.selected(selId.getId()), false, sessionId);
	}

	/**
	 * Builds a collection of the asset's recorded version ids. With excludeNoChange, the first
	 * version is always kept, and each later one only when its metadata differs from the version
	 * just before it.
	 */
	public DAMObjectCollectionIdentifier retrieveAssetHistory(AssetIdentifier assetToRetrieveFrom, boolean excludeNoChange, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// The asset itself is looked up first; an asset with no entry in histories then yields an
		// empty collection.
		repository.object(assetToRetrieveFrom.getId());
		List<String> history = repository.histories.getOrDefault(assetToRetrieveFrom.getId(), List.of());
		// Each entry is compared with index i - 1 of the full list, not the last kept entry, so
		// metadata A, A, B, B keeps indices 0 and 2. The always-true predicate admits every kept
		// version into the collection.
		return repository.newCollection(IntStream.range(0, history.size())
				.filter(i -> !excludeNoChange || i == 0 || !repository.object(history.get(i)).getMetadata().equals(repository.object(history.get(i - 1)).getMetadata()))
				.mapToObj(history::get).collect(toList()), version -> true);
	}

	public AssetLinkTypeMapBean getAssetLinkTypeMap(SessionIdentifier sessionId) {
		repository.user(sessionId);
		AssetLinkTypeMapBean bean = new AssetLinkTypeMapBean();
		// Keys each link type by its getId value through EldanexRepository.byId.
		bean.setAssetLinkTypeMap(EldanexRepository.byId(repository.linkTypes(), AssetLinkType::getId));
		return bean;
	}

	/**
	 * Links every source id to every target id with the given type, storing each pair as a
	 * [source, linkTypeId, target] triple in repository.relationships. The returned result comes
	 * from repository.act over the targets with an always-true action.
	 */
	private AssetLinkResult link(AssetLinkTypeIdentifier linkType, List<String> from, List<String> to, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// The link type is looked up among repository.linkTypes() by its inner id before any asset
		// is touched.
		EldanexRepository.find(repository.linkTypes(), type -> type.getId().getId(), linkType.getId(), "link type");
		// Every source is looked up, and the result is built over the targets, before the first
		// triple is written.
		from.forEach(repository::object);
		AssetLinkResult result = repository.act(new AssetLinkResult(), to, asset -> true);
		// addIfAbsent keeps a repeated link from being stored twice; sources [a, b] with target
		// [x] add (a, t, x) and (b, t, x).
		from.forEach(source -> to.forEach(target -> repository.relationships.addIfAbsent(List.of(source, linkType.getId(), target))));
		return result;
	}

	public AssetLinkResult linkAssetToAsset(AssetLinkTypeIdentifier linkType, AssetIdentifier fromAsset, AssetIdentifier toAsset, AssetLinkOptions options, SessionIdentifier sessionId) {
		return link(linkType, List.of(fromAsset.getId()), List.of(toAsset.getId()), sessionId);
	}

	public AssetLinkResult linkAssetToAssetList(AssetLinkTypeIdentifier linkType, AssetIdentifier fromAsset, List<AssetIdentifier> toAssetList, AssetLinkOptions options,
			SessionIdentifier sessionId) {
		return link(linkType, List.of(fromAsset.getId()), ids(toAssetList), sessionId);
	}

	public AssetLinkResult linkAssetListToAssetList(AssetLinkTypeIdentifier linkType, List<AssetIdentifier> fromAssetList, List<AssetIdentifier> toAssetList,
			AssetLinkOptions options, SessionIdentifier sessionId) {
		return link(linkType, ids(fromAssetList), ids(toAssetList), sessionId);
	}

	public AssetLinkResult linkAssetToCollection(AssetLinkTypeIdentifier linkType, AssetIdentifier fromAsset, DAMObjectCollectionIdentifier toCollection,
			AssetLinkOptions options, SessionIdentifier sessionId) {
		return link(linkType, List.of(fromAsset.getId()), repository.collection(toCollection.getId()), sessionId);
	}

	public AssetLinkResult linkAssetToSelection(AssetLinkTypeIdentifier linkType, AssetIdentifier fromAsset, ObjectSelectionIdentifier toSelection, AssetLinkOptions options,
			SessionIdentifier sessionId) {
		return link(linkType, List.of(fromAsset.getId()), repository.selected(toSelection.getId()), sessionId);
	}

	public AssetLinkResult linkCollectionToCollection(AssetLinkTypeIdentifier linkType, DAMObjectCollectionIdentifier fromCollection, DAMObjectCollectionIdentifier toCollection,
			AssetLinkOptions options, SessionIdentifier sessionId) {
		return link(linkType, repository.collection(fromCollection.getId()), repository.collection(toCollection.getId()), sessionId);
	}

	public AssetLinkResult linkSelectionToCollection(AssetLinkTypeIdentifier linkType, ObjectSelectionIdentifier fromSelection, DAMObjectCollectionIdentifier toCollection,
			AssetLinkOptions options, SessionIdentifier sessionId) {
		return link(linkType, repository.selected(fromSelection.getId()), repository.collection(toCollection.getId()), sessionId);
	}

	/**
	 * Builds a new collection from the selection's ids, using the given test bound to the
	 * session's user id as the per-asset predicate.
	 */
	private DAMObjectCollectionIdentifier selected(ObjectSelectionIdentifier selection, SessionIdentifier sessionId, BiPredicate<DAMObject, String> held) {
		String userId = repository.user(sessionId).getUserId();
		return repository.newCollection(repository.selected(selection.getId()), asset -> held.test(asset, userId));
	}

	public DAMObjectCollectionIdentifier getCheckedOutCollectionFromSelection(ObjectSelectionIdentifier selection, SessionIdentifier sessionId) {
		// userId.equals tolerates an asset with no holder, which never matches.
		return selected(selection, sessionId, (asset, userId) -> userId.equals(asset.getCheckedOutBy()));
	}

	public DAMObjectCollectionIdentifier getSubscribedCollectionFromSelection(ObjectSelectionIdentifier selection, SessionIdentifier sessionId) {
		return selected(selection, sessionId, (asset, userId) -> asset.getSubscriberIds().contains(userId));
	}
}
