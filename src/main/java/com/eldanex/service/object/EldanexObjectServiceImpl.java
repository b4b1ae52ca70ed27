/*
 * Web service endpoint for reading, grouping, selecting, locking, editing, copying, deleting and
 * unrelating repository objects. Collections are id lists in the repository, a selection holds
 * indices into one collection, and many operations accept either, turning a selection into ids
 * through repository.selected. Reads copy each object and can trim its metadata to the field list
 * of a data template, which may be cached per session. Changes go through repository.act or
 * repository.each with a callback per object that returns true when it changed the object and
 * false when it left it alone; edits of non-container objects also store a version and append it
 * to that object's history. Relationships are lists whose first three entries unrelate reads as
 * source, type and target.
 */
package com.eldanex.service.object;

import static com.eldanex.service.util.EldanexRepository.fault;
import static com.eldanex.service.util.EldanexRepository.ids;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;

import com.eldanex.service.metadata.EldanexMetadataServiceImpl;
import com.eldanex.service.object.bean.ObjectRelationTypeListBean;
import com.eldanex.service.object.bean.ObjectRelationTypeMapBean;
import com.eldanex.service.object.bean.ObjectRelationTypesMapBean;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.service.util.EldanexRepository.Selection;
import com.eldanex.service.util.EldanexRepository.Session;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.MetadataModelIdentifier;
import com.eldanex.ux.common.bean.ObjectIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCollection;
import com.eldanex.ux.metadata.bean.MetadataField;
import com.eldanex.ux.metadata.bean.MetadataModel;
import com.eldanex.ux.object.bean.CollectionUpdateOptions;
import com.eldanex.ux.object.bean.DAMObject;
import com.eldanex.ux.object.bean.DAMObjectCollection;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionProperties;
import com.eldanex.ux.object.bean.DAMObjectCollectionPropertyRequest;
import com.eldanex.ux.object.bean.DAMObjectRequest;
import com.eldanex.ux.object.bean.ObjectActionResult;
import com.eldanex.ux.object.bean.ObjectCopyRequest;
import com.eldanex.ux.object.bean.ObjectCopyResult;
import com.eldanex.ux.object.bean.ObjectCopyWithLinksResult;
import com.eldanex.ux.object.bean.ObjectDataTemplateIdentifier;
import com.eldanex.ux.object.bean.ObjectDeleteRequest;
import com.eldanex.ux.object.bean.ObjectDeleteResult;
import com.eldanex.ux.object.bean.ObjectEdit;
import com.eldanex.ux.object.bean.ObjectEditResult;
import com.eldanex.ux.object.bean.ObjectLockActionResult;
import com.eldanex.ux.object.bean.ObjectPermissions;
import com.eldanex.ux.object.bean.ObjectRelationshipType;
import com.eldanex.ux.object.bean.ObjectRelationshipTypeIdentifier;
import com.eldanex.ux.object.bean.ObjectSelectionEvent;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;
import com.eldanex.ux.object.bean.ObjectUndeleteRequest;
import com.eldanex.ux.object.bean.ObjectUndeleteResult;
import com.eldanex.ux.object.bean.ObjectUnlockActionResult;
import com.eldanex.ux.user.bean.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.IntStream;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.object.EldanexObjectService", serviceName = "EldanexObjectService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexObjectServiceImpl implements EldanexObjectService {
	private final EldanexRepository repository = EldanexRepository.get();

	/**
	 * Resolves the session before the null test, so even a null template needs a resolvable
	 * session; a null result means no field filter. Template text is a comma-separated field list,
	 * so title,date gives [title, date], and split does not trim, so a space after a comma stays
	 * in the next name. With caching on, each template id is fetched once per session and later
	 * calls reuse that text.
	 */
	private List<String> fields(ObjectDataTemplateIdentifier template, SessionIdentifier sessionIdentifier) {
		Session session = repository.session(sessionIdentifier, false);
		if (template == null) {
			return null;
		}
		String id = template.getId();
		return Arrays.asList((session.templateCache == null ? repository.template(id) : session.templateCache.computeIfAbsent(id, repository::template)).split(","));
	}

	public DAMObjectCollection retrieve(List<String> ids, DAMObjectCollectionIdentifier collectionIdentifier, DAMObjectCollectionPropertyRequest request,
			ObjectDataTemplateIdentifier template, SessionIdentifier sessionIdentifier) {
		List<String> fields = fields(template, sessionIdentifier);
		// Every id is looked up, and deleted objects are dropped before counting, so totalCount
		// counts live objects only.
		List<DAMObject> objects = ids.stream().map(repository::object).filter(object -> !object.isDeleted()).collect(toList());
		DAMObjectCollection collection = new DAMObjectCollection();
		collection.setCollectionIdentifier(collectionIdentifier);
		collection.setTotalCount(objects.size());
		// Skips startIndex live objects and returns at most pageSize; a null request or a pageSize
		// of 0 or less returns everything. With 25 live objects, start 20 and size 10, objects 20
		// to 24 come back and totalCount is 25.
		collection.setObjects(objects.stream().skip(request == null ? 0 : request.getStartIndex())
				.limit(request == null || request.getPageSize() <= 0 ? objects.size() : request.getPageSize()).map(object -> {
					// The field filter is applied to the metadata of the object returned by copy
					// and keeps only keys named in the template.
					DAMObject copy = EldanexRepository.copy(object);
					if (fields != null) {
						copy.getMetadata().keySet().retainAll(fields);
					}
					return copy;
				}).collect(toList()));
		return collection;
	}

	public DAMObjectCollection retrieveObjects(List<ObjectIdentifier> objectIdentifiers, DAMObjectCollectionPropertyRequest propertyRequest,
			ObjectDataTemplateIdentifier dataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		// The result carries no collection identifier.
		return retrieve(ids(objectIdentifiers), null, propertyRequest, dataTemplateIdentifier, sessionIdentifier);
	}

	public DAMObjectCollection retrieveObjects(DAMObjectRequest objectRequest, SessionIdentifier sessionIdentifier) {
		return retrieveObjects(objectRequest.getObjectIdentifiers(), objectRequest.getPropertyRequest(), objectRequest.getDataTemplateIdentifier(), sessionIdentifier);
	}

	public DAMObjectCollection retrieveAllObjects(DAMObjectCollectionIdentifier collectionIdentifier, DAMObjectCollectionPropertyRequest propertyRequest,
			ObjectDataTemplateIdentifier dataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		// The stored list is passed as is, so duplicates kept by add appear more than once, while
		// deleted ids are dropped by retrieve.
		return retrieve(repository.collection(collectionIdentifier.getId()), collectionIdentifier, propertyRequest, dataTemplateIdentifier, sessionIdentifier);
	}

	public DAMObjectCollectionProperties getCollectionProperties(DAMObjectCollectionIdentifier collectionIdentifier, ObjectDataTemplateIdentifier dataTemplateIdentifier,
			SessionIdentifier sessionIdentifier) {
		DAMObjectCollectionProperties properties = new DAMObjectCollectionProperties();
		properties.setCollectionIdentifier(collectionIdentifier);
		// Counts by retrieving the whole collection with no paging and no template.
		properties.setTotalCount(retrieveAllObjects(collectionIdentifier, null, null, sessionIdentifier).getTotalCount());
		properties.setFields(getTabularHeader(dataTemplateIdentifier, sessionIdentifier));
		return properties;
	}

	public DAMObjectCollectionProperties getCollectionProperties(DAMObjectCollectionIdentifier collectionIdentifier, DAMObjectCollectionPropertyRequest requestProperties,
			ObjectDataTemplateIdentifier dataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		// requestProperties is not read; this overload only delegates.
		return getCollectionProperties(collectionIdentifier, dataTemplateIdentifier, sessionIdentifier);
	}

	public List<MetadataIdentifier> getTabularHeader(ObjectDataTemplateIdentifier dataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		List<String> fields = fields(dataTemplateIdentifier, sessionIdentifier);
		// With no template the header lists every field id from a new metadata service's field
		// map, in that map's key order; with one it follows the template order.
		return (fields == null ? new EldanexMetadataServiceImpl().getMetadataFieldMap(sessionIdentifier).getMetadataFieldMap().keySet() : fields).stream()
				.map(MetadataIdentifier::new).collect(toList());
	}

	public List<MetadataIdentifier> getMetadataFieldsForTemplate(MetadataModelIdentifier metadataModelIdentifier,
			ObjectDataTemplateIdentifier objectDataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		List<MetadataIdentifier> modelFields = EldanexRepository.find(repository.models, MetadataModel::getId, metadataModelIdentifier, "metadata model").getFieldGroups().stream()
				.flatMap(group -> group.getFields().stream()).map(MetadataField::getId).collect(toList());
		// Keeps the header fields that also appear in one of the model's field groups, in header
		// order; header [a, b, c] against model fields {c, a} gives [a, c].
		return getTabularHeader(objectDataTemplateIdentifier, sessionIdentifier).stream().filter(modelFields::contains).collect(toList());
	}

	public MetadataCollection getMetadataIdentifierCollectionForTemplate(MetadataModelIdentifier metadataModelIdentifier,
			ObjectDataTemplateIdentifier objectDataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		MetadataCollection collection = new MetadataCollection();
		collection.setFieldIds(getMetadataFieldsForTemplate(metadataModelIdentifier, objectDataTemplateIdentifier, sessionIdentifier));
		return collection;
	}

	public void setEnableTemplateCaching(boolean enableTemplateCaching, SessionIdentifier sessionIdentifier) {
		// Turning caching on always installs a fresh empty cache and drops anything cached before;
		// turning it off stores null, which fields reads as no cache.
		repository.session(sessionIdentifier, false).templateCache = enableTemplateCaching ? new ConcurrentHashMap<>() : null;
	}

	public boolean getEnableTemplateCaching(SessionIdentifier sessionIdentifier) {
		return repository.session(sessionIdentifier, false).templateCache != null;
	}

	public DAMObjectCollectionIdentifier createCollectionFromObjectIdentifierList(List<String> damObjectIdentifierList, SessionIdentifier session) {
		repository.user(session);
		// The filter accepts every object; repository.user runs before the collection is made.
		return repository.newCollection(damObjectIdentifierList, object -> true);
	}

	public DAMObjectCollectionIdentifier createCollectionFromObjectIdList(List<ObjectIdentifier> objectIdList, SessionIdentifier session) {
		return createCollectionFromObjectIdentifierList(ids(objectIdList), session);
	}

	public DAMObjectCollectionIdentifier createCollectionFromCollectionIdList(List<DAMObjectCollectionIdentifier> sourceCollectionIdList,
			CollectionUpdateOptions updateOptions, SessionIdentifier session) {
		// Starts from an empty collection and appends each source in order through add, so
		// updateOptions decide whether ids already present go in again.
		DAMObjectCollectionIdentifier collection = createCollectionFromObjectIdentifierList(new ArrayList<>(), session);
		sourceCollectionIdList.forEach(source -> add(repository.collection(source.getId()), collection, updateOptions, session));
		return collection;
	}

	private int add(List<String> ids, DAMObjectCollectionIdentifier collectionIdentifier, CollectionUpdateOptions updateOptions, SessionIdentifier session) {
		repository.user(session);
		List<String> collection = repository.collection(collectionIdentifier.getId());
		int size = collection.size();
		for (String id : ids) {
			// Each id is passed to repository.object before being added, in list order; the
			// returned object is not used.
			repository.object(id);
			// && binds tighter than ||: with keepDuplicates set every id is appended, otherwise
			// only ids not yet in the list, and since each add is seen by the next contains,
			// repeats within ids go in once. List [a] with ids [a, b, b] gives [a, b] and returns
			// 1 without keepDuplicates, or [a, a, b, b] and 3 with it.
			if (updateOptions != null && updateOptions.isKeepDuplicates() || !collection.contains(id)) {
				collection.add(id);
			}
		}
		// Returns how many ids were appended.
		return collection.size() - size;
	}

	public int addObjectIdListToCollection(List<ObjectIdentifier> objectIdListToAdd, DAMObjectCollectionIdentifier collectionIdentifierToAddTo,
			CollectionUpdateOptions updateOptions, SessionIdentifier session) {
		return add(ids(objectIdListToAdd), collectionIdentifierToAddTo, updateOptions, session);
	}

	public int addSelectionToCollection(ObjectSelectionIdentifier selectionIdentifier, DAMObjectCollectionIdentifier sourceCollectionIdentifier,
			CollectionUpdateOptions updateOptions, SessionIdentifier session) {
		return add(repository.selected(selectionIdentifier.getId()), sourceCollectionIdentifier, updateOptions, session);
	}

	public void releaseObjectCollection(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		// The collection is fetched before it is removed; selections that refer to its id are left
		// in place.
		repository.collection(collectionIdentifier.getId());
		repository.collections.remove(collectionIdentifier.getId());
	}

	public ObjectSelectionIdentifier createSelection(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		repository.collection(collectionIdentifier.getId());
		// The new selection gets an id from newId with prefix sel and stores only the collection
		// id.
		String id = repository.newId("sel");
		repository.selections.put(id, new Selection(collectionIdentifier.getId()));
		return new ObjectSelectionIdentifier(id);
	}

	public void updateSelection(ObjectSelectionIdentifier selectionIdentifier, ObjectSelectionEvent selectionEvent, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		Selection selection = repository.selection(selectionIdentifier.getId());
		int size = repository.collection(selection.collectionId).size();
		// isAll expands to every index from 0 to size - 1 of the collection as it is now.
		List<Integer> indices = selectionEvent.isAll() ? IntStream.range(0, size).boxed().collect(toList()) : selectionEvent.getIndices();
		// Every index is range-checked before any change, so one bad index rejects the whole
		// event.
		for (int index : indices) {
			if (index < 0 || index >= size) {
				throw fault("Index outside the collection: " + index);
			}
		}
		// Selecting adds the indices and deselecting removes them.
		if (selectionEvent.isSelect()) {
			selection.indices.addAll(indices);
		} else {
			selection.indices.removeAll(indices);
		}
	}

	public List<Integer> retrieveAllSelectedIndices(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		// Returns a new list, so the caller cannot change the selection through it.
		return new ArrayList<>(repository.selection(selectionIdentifier.getId()).indices);
	}

	public List<ObjectIdentifier> retrieveObjectIdsForSelection(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		return repository.selected(selectionIdentifier.getId()).stream().map(ObjectIdentifier::new).collect(toList());
	}

	public DAMObjectCollectionIdentifier createCollectionFromSelection(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		// Builds the collection from the ids the selection points at, with no permission filter.
		return createCollectionFromObjectIdentifierList(repository.selected(selectionIdentifier.getId()), sessionIdentifier);
	}

	public DAMObjectCollectionIdentifier createCollectionFromSelectionUsingPermissionFilter(ObjectSelectionIdentifier selectionIdentifier,
			ObjectPermissions filterPermission, boolean filterOnCheckin, SessionIdentifier sessionIdentifier) {
		User user = repository.user(sessionIdentifier);
		// Keeps objects on which the user holds filterPermission; with filterOnCheckin it also
		// drops every checked-out object, including those checked out by this user.
		return repository.newCollection(repository.selected(selectionIdentifier.getId()),
				object -> repository.holds(user, object, filterPermission) && !(filterOnCheckin && object.getCheckedOutBy() != null));
	}

	public void flushSelection(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		repository.selection(selectionIdentifier.getId()).indices.clear();
	}

	public void releaseSelection(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		// Clears the indices before removing the selection, so anything still holding the
		// Selection object sees it empty.
		flushSelection(selectionIdentifier, sessionIdentifier);
		repository.selections.remove(selectionIdentifier.getId());
	}

	/**
	 * skipOthers has three modes: FALSE faults before any change when any object is locked by
	 * another user, TRUE skips such objects, and null sets or clears the lock on every object
	 * regardless of holder.
	 */
	private <R extends ObjectActionResult> R lock(R result, List<String> ids, boolean lock, Boolean skipOthers, SessionIdentifier sessionIdentifier) {
		String userId = repository.user(sessionIdentifier).getUserId();
		// Locked by someone else means a non-null holder other than this user; unlocked objects
		// and this user's own locks pass.
		Predicate<DAMObject> others = object -> object.getLockedBy() != null && !object.getLockedBy().equals(userId);
		if (Boolean.FALSE.equals(skipOthers)) {
			ids.stream().map(repository::object).filter(others).findFirst().ifPresent(object -> {
				throw fault("Locked by another user: " + object.getId());
			});
		}
		return repository.act(result, ids, object -> {
			if (skipOthers != null && others.test(object)) {
				return false;
			}
			// Locking sets this user as holder, and unlocking clears the holder whoever it was,
			// unless the object was skipped above.
			object.setLockedBy(lock ? userId : null);
			return true;
		});
	}

	public void lockObject(List<ObjectIdentifier> objectIdentifiers, SessionIdentifier sessionIdentifier) {
		// Passes FALSE, so one object locked by another user aborts the whole call; the result
		// object is discarded.
		lock(new ObjectLockActionResult(), ids(objectIdentifiers), true, false, sessionIdentifier);
	}

	public void unlockObject(List<ObjectIdentifier> objectIdentifiers, SessionIdentifier sessionIdentifier) {
		// Also passes FALSE, so unlocking faults when another user holds any of the locks.
		lock(new ObjectUnlockActionResult(), ids(objectIdentifiers), false, false, sessionIdentifier);
	}

	public ObjectLockActionResult lockCollection(DAMObjectCollectionIdentifier damObjectCollectionIdentifier, boolean bFilterAll, SessionIdentifier session) {
		// bFilterAll true skips objects locked by others; false gives the all-or-nothing check of
		// lockObject.
		return lock(new ObjectLockActionResult(), repository.collection(damObjectCollectionIdentifier.getId()), true, bFilterAll, session);
	}

	public ObjectLockActionResult lockSelection(ObjectSelectionIdentifier selectionIdentifier, boolean bFilterAll, SessionIdentifier session) {
		return lock(new ObjectLockActionResult(), repository.selected(selectionIdentifier.getId()), true, bFilterAll, session);
	}

	public ObjectUnlockActionResult unlockCollection(DAMObjectCollectionIdentifier damObjectCollectionIdentifier, boolean bFilterLockedByMe, SessionIdentifier session) {
		// bFilterLockedByMe true skips objects locked by others; false becomes null, so every
		// object in the collection is unlocked, including locks held by others.
		return lock(new ObjectUnlockActionResult(), repository.collection(damObjectCollectionIdentifier.getId()), false, bFilterLockedByMe ? true : null, session);
	}

	public ObjectUnlockActionResult unlockSelection(ObjectSelectionIdentifier selectionIdentifier, boolean bFilterLockedByMe, SessionIdentifier session) {
		// Same mapping as unlockCollection, applied to the ids the selection points at.
		return lock(new ObjectUnlockActionResult(), repository.selected(selectionIdentifier.getId()), false, bFilterLockedByMe ? true : null, session);
	}

	public List<ObjectEditResult> editObjectsBySelectionId(List<ObjectSelectionIdentifier> objectSelectionIdentifiers, List<ObjectEdit> metadataEdit,
			SessionIdentifier sessionIdentifier) {
		// Concatenates the ids of all given selections in order without removing repeats.
		return edit(objectSelectionIdentifiers.stream().flatMap(selection -> repository.selected(selection.getId()).stream()).collect(toList()), metadataEdit, sessionIdentifier);
	}

	public List<ObjectEditResult> editObjectsByObjectId(List<ObjectIdentifier> objectIdentifiers, List<ObjectEdit> metadataEdit, SessionIdentifier sessionIdentifier) {
		return edit(ids(objectIdentifiers), metadataEdit, sessionIdentifier);
	}

	private List<ObjectEditResult> edit(List<String> ids, List<ObjectEdit> edits, SessionIdentifier sessionIdentifier) {
		User user = repository.user(sessionIdentifier);
		// Someone other than this user; a null holder counts as no one.
		Predicate<String> other = holder -> holder != null && !holder.equals(user.getUserId());
		return repository.each(ids, ObjectEditResult::new, object -> {
			// An object locked or checked out by another user, or one the user may not edit, is
			// left unchanged.
			if (other.test(object.getLockedBy()) || other.test(object.getCheckedOutBy()) || !repository.permissions(user, object.getSecurityPolicyIds()).isEdit()) {
				return false;
			}
			// Edits apply in list order, so the last edit of a field wins; a null value makes
			// compute remove the field.
			edits.forEach(edit -> object.getMetadata().compute(edit.getFieldId(), (field, old) -> edit.getValue()));
			// Containers are edited without a version; for other objects the result of copy after
			// the edit is stored under a new id with prefix v, and that id is appended to the
			// object's history.
			if (!object.isContainer()) {
				DAMObject version = EldanexRepository.copy(object);
				version.setId(repository.newId("v"));
				repository.versions.put(version.getId(), version);
				repository.histories.computeIfAbsent(object.getId(), id -> new CopyOnWriteArrayList<>()).add(version.getId());
			}
			return true;
		});
	}

	private String copy(String id, ObjectCopyRequest request, boolean links, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		// A null request passes no target container to copyOf.
		String copy = repository.copyOf(repository.object(id), request == null ? null : request.getContainerIdentifier()).getId();
		if (links) {
			// Matching relationships are collected into a list first, so adding to relationships
			// does not change the stream's source while it runs. Each relationship that contains
			// the original id is duplicated with every occurrence replaced by the copy's id: [a,
			// t, b] copied for a with new id c adds [c, t, b].
			repository.relationships.stream().filter(relationship -> relationship.contains(id)).collect(toList())
					.forEach(relationship -> repository.relationships.add(relationship.stream().map(part -> part.equals(id) ? copy : part).collect(toList())));
		}
		return copy;
	}

	public List<ObjectCopyResult> copyObjects(List<ObjectIdentifier> objectIdentifiers, ObjectCopyRequest objectCopyRequest, SessionIdentifier sessionIdentifier) {
		// One result per identifier, each holding only the new id.
		return objectIdentifiers.stream().map(id -> {
			ObjectCopyResult result = new ObjectCopyResult();
			result.getActedOnIds().add(copy(id.getId(), objectCopyRequest, false, sessionIdentifier));
			return result;
		}).collect(toList());
	}

	public ObjectCopyWithLinksResult copyObjectsWithLinks(List<ObjectIdentifier> objectIdList, ObjectCopyRequest objectCopyRequest, SessionIdentifier sessionIdentifier) {
		ObjectCopyWithLinksResult result = new ObjectCopyWithLinksResult();
		// One result collecting all new ids in input order.
		objectIdList.forEach(id -> result.getActedOnIds().add(copy(id.getId(), objectCopyRequest, true, sessionIdentifier)));
		return result;
	}

	private <R extends ObjectActionResult> List<R> delete(List<ObjectIdentifier> ids, boolean deleted, Supplier<R> result, SessionIdentifier sessionIdentifier) {
		User user = repository.user(sessionIdentifier);
		// Only the deleted flag changes, so retrieve hides deleted objects, and objects without
		// delete permission are left unchanged; undeleting checks the same delete permission.
		return repository.each(ids(ids), result, object -> {
			if (!repository.permissions(user, object.getSecurityPolicyIds()).isDelete()) {
				return false;
			}
			object.setDeleted(deleted);
			return true;
		});
	}

	public List<ObjectDeleteResult> deleteObjects(List<ObjectIdentifier> objectIdentifiers, ObjectDeleteRequest deleteRequest, SessionIdentifier sessionIdentifier) {
		// deleteRequest is not read.
		return delete(objectIdentifiers, true, ObjectDeleteResult::new, sessionIdentifier);
	}

	public List<ObjectUndeleteResult> undeleteObjects(List<ObjectIdentifier> arrObjectId, ObjectUndeleteRequest undeleteRequest, SessionIdentifier sessionIdentifier) {
		// undeleteRequest is not read.
		return delete(arrObjectId, false, ObjectUndeleteResult::new, sessionIdentifier);
	}

	private ObjectActionResult unrelate(ObjectIdentifier source, List<String> targets, List<ObjectRelationshipTypeIdentifier> types, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		List<String> typeIds = ids(types);
		// Removes every relationship from source to the target whose type is among typeIds,
		// matching entries 0, 1 and 2; act receives removeIf's result, true only when something
		// was removed.
		return repository.act(new ObjectActionResult(), targets, target -> repository.relationships
				.removeIf(relationship -> relationship.get(0).equals(source.getId()) && typeIds.contains(relationship.get(1)) && relationship.get(2).equals(target.getId())));
	}

	public ObjectActionResult removeRelationshipsToObjectIdList(ObjectIdentifier sourceObjectIdentifier, List<ObjectIdentifier> objectIdList,
			ObjectRelationshipTypeIdentifier target, boolean restorable, SessionIdentifier sessionIdentifier) {
		// restorable is not read; the single type becomes a one-element list.
		return unrelate(sourceObjectIdentifier, ids(objectIdList), Arrays.asList(target), sessionIdentifier);
	}

	public ObjectActionResult removeRelationshipsToSelection(ObjectIdentifier sourceObjectIdentifier, ObjectSelectionIdentifier selectionIdentifier,
			ObjectRelationshipTypeIdentifier target, boolean restorable, SessionIdentifier sessionIdentifier) {
		return unrelate(sourceObjectIdentifier, repository.selected(selectionIdentifier.getId()), Arrays.asList(target), sessionIdentifier);
	}

	public ObjectActionResult removeRelationshipListToObjectIdList(ObjectIdentifier sourceObjectIdentifier, List<ObjectIdentifier> objectIdList,
			List<ObjectRelationshipTypeIdentifier> targets, boolean restorable, SessionIdentifier sessionIdentifier) {
		return unrelate(sourceObjectIdentifier, ids(objectIdList), targets, sessionIdentifier);
	}

	public ObjectActionResult removeRelationshipListToSelection(ObjectIdentifier sourceObjectIdentifier, ObjectSelectionIdentifier selectionIdentifier,
			List<ObjectRelationshipTypeIdentifier> targets, boolean restorable, SessionIdentifier sessionIdentifier) {
		return unrelate(sourceObjectIdentifier, repository.selected(selectionIdentifier.getId()), targets, sessionIdentifier);
	}

	public ObjectRelationTypesMapBean getObjectRelationshipTypeMap(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		Map<String, ObjectRelationTypeListBean> map = new TreeMap<>();
		// Groups relationship types by object kind, one list bean per kind, with the TreeMap
		// keeping kinds sorted.
		repository.relationshipTypes.stream().collect(groupingBy(ObjectRelationshipType::getObjectKind)).forEach((kind, types) -> {
			map.put(kind, new ObjectRelationTypeListBean());
			map.get(kind).setObjectRelationTypeList(types);
		});
		ObjectRelationTypesMapBean bean = new ObjectRelationTypesMapBean();
		bean.setObjectRelationTypeMap(map);
		return bean;
	}

	public ObjectRelationTypeMapBean getTypeToObjectRelationshipTypeMap(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		ObjectRelationTypeMapBean bean = new ObjectRelationTypeMapBean();
		// Keys every relationship type by its id.
		bean.setObjectRelationTypeMap(EldanexRepository.byId(repository.relationshipTypes, ObjectRelationshipType::getId));
		return bean;
	}
}
