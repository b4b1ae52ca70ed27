package com.eldanex.service.object;

import static com.eldanex.service.util.EldanexRepository.fault;
import static com.eldanex.service.util.EldanexRepository.ids;
import static java.util.stream.Collectors.toList;

import com.eldanex.service.metadata.EldanexMetadataServiceImpl;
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.object.EldanexObjectService", serviceName = "EldanexObjectService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexObjectServiceImpl implements EldanexObjectService {
	private final EldanexRepository repository = EldanexRepository.get();

	/** The template's field ids; null, every field, where there is no template. */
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
		List<DAMObject> objects = ids.stream().map(repository::object).filter(object -> !object.isDeleted()).collect(toList());
		DAMObjectCollection collection = new DAMObjectCollection();
		collection.setCollectionIdentifier(collectionIdentifier);
		collection.setTotalCount(objects.size());
		collection.setObjects(objects.stream().skip(request == null ? 0 : request.getStartIndex())
				.limit(request == null || request.getPageSize() <= 0 ? objects.size() : request.getPageSize()).map(object -> {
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
		return retrieve(ids(objectIdentifiers), null, propertyRequest, dataTemplateIdentifier, sessionIdentifier);
	}

	public DAMObjectCollection retrieveObjects(DAMObjectRequest objectRequest, SessionIdentifier sessionIdentifier) {
		return retrieveObjects(objectRequest.getObjectIdentifiers(), objectRequest.getPropertyRequest(), objectRequest.getDataTemplateIdentifier(), sessionIdentifier);
	}

	public DAMObjectCollection retrieveAllObjects(DAMObjectCollectionIdentifier collectionIdentifier, DAMObjectCollectionPropertyRequest propertyRequest,
			ObjectDataTemplateIdentifier dataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		return retrieve(repository.collection(collectionIdentifier.getId()), collectionIdentifier, propertyRequest, dataTemplateIdentifier, sessionIdentifier);
	}

	public DAMObjectCollectionProperties getCollectionProperties(DAMObjectCollectionIdentifier collectionIdentifier, ObjectDataTemplateIdentifier dataTemplateIdentifier,
			SessionIdentifier sessionIdentifier) {
		DAMObjectCollectionProperties properties = new DAMObjectCollectionProperties();
		properties.setCollectionIdentifier(collectionIdentifier);
		properties.setTotalCount(retrieveAllObjects(collectionIdentifier, null, null, sessionIdentifier).getTotalCount());
		properties.setFields(getTabularHeader(dataTemplateIdentifier, sessionIdentifier));
		return properties;
	}

	public DAMObjectCollectionProperties getCollectionProperties(DAMObjectCollectionIdentifier collectionIdentifier, DAMObjectCollectionPropertyRequest requestProperties,
			ObjectDataTemplateIdentifier dataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		return getCollectionProperties(collectionIdentifier, dataTemplateIdentifier, sessionIdentifier);
	}

	public List<MetadataIdentifier> getTabularHeader(ObjectDataTemplateIdentifier dataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		List<String> fields = fields(dataTemplateIdentifier, sessionIdentifier);
		return (fields == null ? new EldanexMetadataServiceImpl().getMetadataFieldMap(sessionIdentifier).getMetadataFieldMap().keySet() : fields).stream()
				.map(MetadataIdentifier::new).collect(toList());
	}

	public List<MetadataIdentifier> getMetadataFieldsForTemplate(MetadataModelIdentifier metadataModelIdentifier,
			ObjectDataTemplateIdentifier objectDataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		List<MetadataIdentifier> modelFields = EldanexRepository.find(repository.models, MetadataModel::getId, metadataModelIdentifier, "metadata model").getFieldGroups().stream()
				.flatMap(group -> group.getFields().stream()).map(MetadataField::getId).collect(toList());
		return getTabularHeader(objectDataTemplateIdentifier, sessionIdentifier).stream().filter(modelFields::contains).collect(toList());
	}

	public MetadataCollection getMetadataIdentifierCollectionForTemplate(MetadataModelIdentifier metadataModelIdentifier,
			ObjectDataTemplateIdentifier objectDataTemplateIdentifier, SessionIdentifier sessionIdentifier) {
		MetadataCollection collection = new MetadataCollection();
		collection.setFieldIds(getMetadataFieldsForTemplate(metadataModelIdentifier, objectDataTemplateIdentifier, sessionIdentifier));
		return collection;
	}

	public void setEnableTemplateCaching(boolean enableTemplateCaching, SessionIdentifier sessionIdentifier) {
		repository.session(sessionIdentifier, false).templateCache = enableTemplateCaching ? new ConcurrentHashMap<>() : null;
	}

	public boolean getEnableTemplateCaching(SessionIdentifier sessionIdentifier) {
		return repository.session(sessionIdentifier, false).templateCache != null;
	}

	public DAMObjectCollectionIdentifier createCollectionFromObjectIdentifierList(List<String> damObjectIdentifierList, SessionIdentifier session) {
		repository.user(session);
		return new DAMObjectCollectionIdentifier(repository.newCollection(damObjectIdentifierList));
	}

	public DAMObjectCollectionIdentifier createCollectionFromObjectIdList(List<ObjectIdentifier> objectIdList, SessionIdentifier session) {
		return createCollectionFromObjectIdentifierList(ids(objectIdList), session);
	}

	public DAMObjectCollectionIdentifier createCollectionFromCollectionIdList(List<DAMObjectCollectionIdentifier> sourceCollectionIdList,
			CollectionUpdateOptions updateOptions, SessionIdentifier session) {
		DAMObjectCollectionIdentifier collection = createCollectionFromObjectIdentifierList(new ArrayList<>(), session);
		sourceCollectionIdList.forEach(source -> add(repository.collection(source.getId()), collection, updateOptions, session));
		return collection;
	}

	private int add(List<String> ids, DAMObjectCollectionIdentifier collectionIdentifier, CollectionUpdateOptions updateOptions, SessionIdentifier session) {
		repository.user(session);
		List<String> collection = repository.collection(collectionIdentifier.getId());
		int size = collection.size();
		for (String id : ids) {
			repository.object(id);
			if (updateOptions != null && updateOptions.isKeepDuplicates() || !collection.contains(id)) {
				collection.add(id);
			}
		}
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
		repository.collection(collectionIdentifier.getId());
		repository.collections.remove(collectionIdentifier.getId());
	}

	public ObjectSelectionIdentifier createSelection(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		repository.collection(collectionIdentifier.getId());
		String id = repository.newId("sel");
		repository.selections.put(id, new Selection(collectionIdentifier.getId()));
		return new ObjectSelectionIdentifier(id);
	}

	public void updateSelection(ObjectSelectionIdentifier selectionIdentifier, ObjectSelectionEvent selectionEvent, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		Selection selection = repository.selection(selectionIdentifier.getId());
		int size = repository.collection(selection.collectionId).size();
		List<Integer> indices = selectionEvent.isAll() ? IntStream.range(0, size).boxed().collect(toList()) : selectionEvent.getIndices();
		for (int index : indices) {
			if (index < 0 || index >= size) {
				throw fault("Index outside the collection: " + index);
			}
		}
		if (selectionEvent.isSelect()) {
			selection.indices.addAll(indices);
		} else {
			selection.indices.removeAll(indices);
		}
	}

	public List<Integer> retrieveAllSelectedIndices(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		return new ArrayList<>(repository.selection(selectionIdentifier.getId()).indices);
	}

	public List<ObjectIdentifier> retrieveObjectIdsForSelection(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		return repository.selected(selectionIdentifier.getId()).stream().map(ObjectIdentifier::new).collect(toList());
	}

	public DAMObjectCollectionIdentifier createCollectionFromSelection(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		return createCollectionFromObjectIdentifierList(repository.selected(selectionIdentifier.getId()), sessionIdentifier);
	}

	public DAMObjectCollectionIdentifier createCollectionFromSelectionUsingPermissionFilter(ObjectSelectionIdentifier selectionIdentifier,
			ObjectPermissions filterPermission, boolean filterOnCheckin, SessionIdentifier sessionIdentifier) {
		User user = repository.user(sessionIdentifier);
		return createCollectionFromObjectIdentifierList(repository.selected(selectionIdentifier.getId()).stream().map(repository::object)
				.filter(object -> repository.holds(user, object, filterPermission) && !(filterOnCheckin && object.getCheckedOutBy() != null))
				.map(DAMObject::getId).collect(toList()), sessionIdentifier);
	}

	public void flushSelection(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		repository.selection(selectionIdentifier.getId()).indices.clear();
	}

	public void releaseSelection(ObjectSelectionIdentifier selectionIdentifier, SessionIdentifier sessionIdentifier) {
		flushSelection(selectionIdentifier, sessionIdentifier);
		repository.selections.remove(selectionIdentifier.getId());
	}

	public void lockObject(List<ObjectIdentifier> objectIdentifiers, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public void unlockObject(List<ObjectIdentifier> objectIdentifiers, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public ObjectLockActionResult lockCollection(DAMObjectCollectionIdentifier damObjectCollectionIdentifier, boolean bFilterAll, SessionIdentifier session) {
		throw fault("Not available yet");
	}

	public ObjectLockActionResult lockSelection(ObjectSelectionIdentifier selectionIdentifier, boolean bFilterAll, SessionIdentifier session) {
		throw fault("Not available yet");
	}

	public ObjectUnlockActionResult unlockCollection(DAMObjectCollectionIdentifier damObjectCollectionIdentifier, boolean bFilterLockedByMe, SessionIdentifier session) {
		throw fault("Not available yet");
	}

	public ObjectUnlockActionResult unlockSelection(ObjectSelectionIdentifier selectionIdentifier, boolean bFilterLockedByMe, SessionIdentifier session) {
		throw fault("Not available yet");
	}

	public List<ObjectEditResult> editObjectsBySelectionId(List<ObjectSelectionIdentifier> objectSelectionIdentifiers, List<ObjectEdit> metadataEdit,
			SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public List<ObjectEditResult> editObjectsByObjectId(List<ObjectIdentifier> objectIdentifiers, List<ObjectEdit> metadataEdit, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public List<ObjectCopyResult> copyObjects(List<ObjectIdentifier> objectIdentifiers, ObjectCopyRequest objectCopyRequest, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public ObjectCopyWithLinksResult copyObjectsWithLinks(List<ObjectIdentifier> objectIdList, ObjectCopyRequest objectCopyRequest, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public List<ObjectDeleteResult> deleteObjects(List<ObjectIdentifier> objectIdentifiers, ObjectDeleteRequest deleteRequest, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public List<ObjectUndeleteResult> undeleteObjects(List<ObjectIdentifier> arrObjectId, ObjectUndeleteRequest undeleteRequest, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public ObjectActionResult removeRelationshipsToObjectIdList(ObjectIdentifier sourceObjectIdentifier, List<ObjectIdentifier> objectIdList,
			ObjectRelationshipTypeIdentifier target, boolean restorable, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public ObjectActionResult removeRelationshipsToSelection(ObjectIdentifier sourceObjectIdentifier, ObjectSelectionIdentifier selectionIdentifier,
			ObjectRelationshipTypeIdentifier target, boolean restorable, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public ObjectActionResult removeRelationshipListToObjectIdList(ObjectIdentifier sourceObjectIdentifier, List<ObjectIdentifier> objectIdList,
			List<ObjectRelationshipTypeIdentifier> targets, boolean restorable, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public ObjectActionResult removeRelationshipListToSelection(ObjectIdentifier sourceObjectIdentifier, ObjectSelectionIdentifier selectionIdentifier,
			List<ObjectRelationshipTypeIdentifier> targets, boolean restorable, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public ObjectRelationTypesMapBean getObjectRelationshipTypeMap(SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public ObjectRelationTypeMapBean getTypeToObjectRelationshipTypeMap(SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}
}
