/*
 * Declares the SOAP contract for working with repository objects and with the collections and
 * selections built over them, covering retrieval, locks, edits, copies, deletions and
 * relationships. Every operation takes a SessionIdentifier, and each call passes through the
 * handler chain configured in uxws_handlers.xml. Collection identifiers come from the
 * createCollection operations. createSelection, the only operation returning an
 * ObjectSelectionIdentifier, builds a selection from a collection identifier; the selection
 * operations then read, change, lock or release that selection, or turn it back into a collection.
 * No parameter carries @WebParam, so JAX-WS names them arg0, arg1 and so on in the WSDL, and their
 * order is part of the wire format.
 */
package com.eldanex.service.object;

import com.eldanex.service.object.bean.ObjectRelationTypeMapBean;
import com.eldanex.service.object.bean.ObjectRelationTypesMapBean;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.MetadataModelIdentifier;
import com.eldanex.ux.common.bean.ObjectIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCollection;
import com.eldanex.ux.object.bean.CollectionUpdateOptions;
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

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace fix the port type and element names that generated clients bind to. The
 * MTOM binding lets binary payloads travel as MIME attachments instead of inline base64.
 */
@WebService(name = "EldanexObjectService", targetNamespace = "http://www.eldanex.com/ws/api")
@BindingType(value = javax.xml.ws.soap.SOAPBinding.SOAP11HTTP_MTOM_BINDING)
@HandlerChain(file="/uxws_handlers.xml")

public interface EldanexObjectService {
	
	/**
	 * Keeps the default operation name retrieveObjects; the Java overload further down needs a
	 * name of its own.
	 */
	@WebMethod
	public DAMObjectCollection retrieveObjects(List<ObjectIdentifier> objectIdentifiers, DAMObjectCollectionPropertyRequest propertyRequest,
			ObjectDataTemplateIdentifier dataTemplateIdentifier, SessionIdentifier sessionIdentifier);
	
	/**
	 * Same inputs as the list-based retrieveObjects, except that the objects are named by a
	 * collection identifier.
	 */
	@WebMethod
	public DAMObjectCollection retrieveAllObjects(DAMObjectCollectionIdentifier collectionIdentifier, DAMObjectCollectionPropertyRequest propertyRequest,
		ObjectDataTemplateIdentifier dataTemplateIdentifier, SessionIdentifier sessionIdentifier);
	
	/**
	 * Keeps the default operation name getCollectionProperties; the overload below adds a property
	 * request.
	 */
	@WebMethod
	public DAMObjectCollectionProperties getCollectionProperties(DAMObjectCollectionIdentifier collectionIdentifier, ObjectDataTemplateIdentifier dataTemplateIdentifier,
		SessionIdentifier sessionIdentifier);
	
	/**
	 * SOAP operations cannot share a name, so this overload is published as
	 * getCollectionPropertiesByRequest. Its wrapper classes are named explicitly because the
	 * default names would clash with those of the other overload.
	 */
	@WebMethod(operationName = "getCollectionPropertiesByRequest")
	@RequestWrapper(className = "com.eldanex.service.object.GetCollectionPropertiesByRequest")
	@ResponseWrapper(className = "com.eldanex.service.object.GetCollectionPropertiesByRequestResponse")
    public DAMObjectCollectionProperties getCollectionProperties(DAMObjectCollectionIdentifier collectionIdentifier,
        DAMObjectCollectionPropertyRequest requestProperties,
        ObjectDataTemplateIdentifier dataTemplateIdentifier,
        SessionIdentifier sessionIdentifier);
	
	/**
	 * A void request-response operation, so a failure reaches the client only as a SOAP fault.
	 */
	@WebMethod
	public void releaseObjectCollection(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier);
	
	/**
	 * Depends only on the data template and the session, not on any collection.
	 */
	@WebMethod
	public List<com.eldanex.ux.common.bean.MetadataIdentifier> getTabularHeader(ObjectDataTemplateIdentifier dataTemplateIdentifier,
		SessionIdentifier sessionIdentifier);
	
	/**
	 * Changes an existing selection in place; nothing is returned, so the same selection
	 * identifier stays in use.
	 */
	@WebMethod
	public void updateSelection(ObjectSelectionIdentifier selectionIdentifier, ObjectSelectionEvent selectionEvent,
		SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public ObjectSelectionIdentifier createSelection(DAMObjectCollectionIdentifier collectionIdentifier,
		SessionIdentifier sessionIdentifier);
	
	/**
	 * The returned identifier fits retrieveAllObjects, getCollectionProperties and the collection
	 * lock operations.
	 */
	@WebMethod
	public DAMObjectCollectionIdentifier createCollectionFromSelection(ObjectSelectionIdentifier selectionIdentifier,
		SessionIdentifier sessionIdentifier);
	
	/**
	 * Gives the selection as integer indices; retrieveObjectIdsForSelection gives it as object
	 * identifiers.
	 */
	@WebMethod
	public List<Integer> retrieveAllSelectedIndices(ObjectSelectionIdentifier selectionIdentifier,
		SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public List<ObjectIdentifier> retrieveObjectIdsForSelection(ObjectSelectionIdentifier selectionIdentifier,
		SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public void flushSelection(ObjectSelectionIdentifier selectionIdentifier, 
		SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public void releaseSelection(ObjectSelectionIdentifier selectionIdentifier, 
		SessionIdentifier sessionIdentifier);
	
	/**
	 * Written here and read back by getEnableTemplateCaching, each time under the session
	 * identifier passed in.
	 */
	@WebMethod
	public void setEnableTemplateCaching(boolean enableTemplateCaching, 
		SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public boolean getEnableTemplateCaching(SessionIdentifier sessionIdentifier);
	
	/**
	 * Published as retrieveObjectsByRequest with its own wrapper classes, because the list-based
	 * overload holds the default name; all request details travel in one DAMObjectRequest.
	 */
	@WebMethod(operationName = "retrieveObjectsByRequest")
	@RequestWrapper(className = "com.eldanex.service.object.RetrieveObjectsByRequest")
	@ResponseWrapper(className = "com.eldanex.service.object.RetrieveObjectsByRequestResponse")
	public DAMObjectCollection retrieveObjects(DAMObjectRequest objectRequest, SessionIdentifier sessionIdentifier);
	
	/**
	 * Locks by explicit id list and returns nothing, unlike lockCollection and lockSelection.
	 */
	@WebMethod
	public void lockObject(List<ObjectIdentifier> objectIdentifiers, SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public void unlockObject(List<ObjectIdentifier> objectIdentifiers, SessionIdentifier sessionIdentifier);
	
	/**
	 * Applies the ObjectEdit list to objects reached through the given selections.
	 */
	@WebMethod
	public List<ObjectEditResult> editObjectsBySelectionId(List<ObjectSelectionIdentifier> objectSelectionIdentifiers,
		List<ObjectEdit> metadataEdit, SessionIdentifier sessionIdentifier);
	
	/**
	 * Takes the same edit list as editObjectsBySelectionId, with targets named directly by object
	 * identifier.
	 */
	@WebMethod
	public List<ObjectEditResult> editObjectsByObjectId(List<ObjectIdentifier> objectIdentifiers, List<ObjectEdit> metadataEdit, SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public List<ObjectCopyResult> copyObjects(List<ObjectIdentifier> objectIdentifiers, ObjectCopyRequest objectCopyRequest, SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public List<ObjectDeleteResult> deleteObjects(List<ObjectIdentifier> objectIdentifiers, ObjectDeleteRequest deleteRequest, SessionIdentifier sessionIdentifier);
	
	/**
	 * Mirrors deleteObjects: an id list plus one request object in, a list of results out.
	 */
	@WebMethod
	public List<ObjectUndeleteResult> undeleteObjects(List<ObjectIdentifier> arrObjectId, ObjectUndeleteRequest undeleteRequest, SessionIdentifier sessionIdentifier);
	
	/**
	 * getMetadataIdentifierCollectionForTemplate takes the same inputs and wraps its answer in a
	 * MetadataCollection instead of a list.
	 */
	@WebMethod
	public List<MetadataIdentifier> getMetadataFieldsForTemplate(MetadataModelIdentifier metadataModelIdentifier,
		ObjectDataTemplateIdentifier objectDataTemplateIdentifier, SessionIdentifier sessionIdentifier);
	
	/**
	 * Takes the object identifiers as plain strings, unlike createCollectionFromObjectIdList.
	 */
	@WebMethod
	public DAMObjectCollectionIdentifier createCollectionFromObjectIdentifierList(List<String> damObjectIdentifierList, SessionIdentifier session);
	
	/**
	 * Same as createCollectionFromSelection, plus an ObjectPermissions value and a check-in flag.
	 */
	@WebMethod
	public DAMObjectCollectionIdentifier createCollectionFromSelectionUsingPermissionFilter(ObjectSelectionIdentifier selectionIdentifier, 
			ObjectPermissions filterPermission, boolean filterOnCheckin,
			SessionIdentifier sessionIdentifier);
	
	/**
	 * Lock by collection; unlike lockObject it returns an ObjectLockActionResult.
	 */
	@WebMethod
	public ObjectLockActionResult lockCollection(DAMObjectCollectionIdentifier damObjectCollectionIdentifier, boolean bFilterAll, 
			SessionIdentifier session);
	
	/**
	 * Selection form of lockCollection, with the same flag and result type.
	 */
	@WebMethod
	public ObjectLockActionResult lockSelection(ObjectSelectionIdentifier selectionIdentifier, boolean bFilterAll, SessionIdentifier session);
	
	/**
	 * Counterpart to lockCollection; its flag is bFilterLockedByMe rather than bFilterAll.
	 */
	@WebMethod
	public ObjectUnlockActionResult unlockCollection(DAMObjectCollectionIdentifier damObjectCollectionIdentifier, boolean bFilterLockedByMe, 
			SessionIdentifier session);
	
	@WebMethod
	public ObjectUnlockActionResult unlockSelection(ObjectSelectionIdentifier selectionIdentifier, boolean bFilterLockedByMe, SessionIdentifier session);
	
	@WebMethod
	public MetadataCollection getMetadataIdentifierCollectionForTemplate(MetadataModelIdentifier metadataModelIdentifier, 
			ObjectDataTemplateIdentifier objectDataTemplateIdentifier, SessionIdentifier sessionIdentifier);
	
	/**
	 * Builds one collection from several existing collection identifiers.
	 */
	@WebMethod
	public DAMObjectCollectionIdentifier createCollectionFromCollectionIdList(List<DAMObjectCollectionIdentifier> sourceCollectionIdList,
		CollectionUpdateOptions updateOptions, SessionIdentifier session);
	
	@WebMethod
	public DAMObjectCollectionIdentifier createCollectionFromObjectIdList(List<ObjectIdentifier> objectIdList, SessionIdentifier session);
	
	/**
	 * Adds into an existing collection instead of creating one, and returns an int rather than an
	 * identifier.
	 */
	@WebMethod
	public int addSelectionToCollection(ObjectSelectionIdentifier selectionIdentifier, DAMObjectCollectionIdentifier sourceCollectionIdentifier,
		CollectionUpdateOptions updateOptions, SessionIdentifier session);
	
	/**
	 * Id-list form of addSelectionToCollection, with the same options and int result.
	 */
	@WebMethod
	public int addObjectIdListToCollection(List<ObjectIdentifier> objectIdListToAdd, DAMObjectCollectionIdentifier collectionIdentifierToAddTo,
		CollectionUpdateOptions updateOptions, SessionIdentifier session);
	
	/**
	 * Takes the same inputs as copyObjects but returns a single ObjectCopyWithLinksResult instead
	 * of a list.
	 */
	@WebMethod
	public ObjectCopyWithLinksResult copyObjectsWithLinks(List<ObjectIdentifier> objectIdList, 
		ObjectCopyRequest objectCopyRequest, SessionIdentifier sessionIdentifier);
	
	/**
	 * The four remove operations pair an object-id list or a selection with either one
	 * relationship type or a list of types. Each takes the same source object and restorable flag.
	 */
	@WebMethod
	public ObjectActionResult removeRelationshipsToObjectIdList(ObjectIdentifier sourceObjectIdentifier, List<ObjectIdentifier> objectIdList,
		ObjectRelationshipTypeIdentifier target, boolean restorable, SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public ObjectActionResult removeRelationshipsToSelection(ObjectIdentifier sourceObjectIdentifier, ObjectSelectionIdentifier selectionIdentifier,
		ObjectRelationshipTypeIdentifier target, boolean restorable, SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public ObjectActionResult removeRelationshipListToObjectIdList(ObjectIdentifier sourceObjectIdentifier, List<ObjectIdentifier> objectIdList,
		List<ObjectRelationshipTypeIdentifier> targets, boolean restorable, SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public ObjectActionResult removeRelationshipListToSelection(ObjectIdentifier sourceObjectIdentifier, ObjectSelectionIdentifier selectionIdentifier,
		List<ObjectRelationshipTypeIdentifier> targets, boolean restorable, SessionIdentifier sessionIdentifier);
	
	/**
	 * The only input is the session; getTypeToObjectRelationshipTypeMap returns a different bean
	 * type.
	 */
	@WebMethod
	public ObjectRelationTypesMapBean getObjectRelationshipTypeMap(SessionIdentifier sessionIdentifier);
	
	@WebMethod
	public ObjectRelationTypeMapBean getTypeToObjectRelationshipTypeMap(SessionIdentifier sessionIdentifier);
}
