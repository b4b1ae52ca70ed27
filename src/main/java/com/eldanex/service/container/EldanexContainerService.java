package com.eldanex.service.container;

import com.eldanex.service.container.bean.ContainerIdentifierListMapBean;
import com.eldanex.service.container.bean.ContainerMapBean;
import com.eldanex.service.util.ContainerObjectCountsWrapper;
import com.eldanex.ux.common.bean.AssetIdentifier;
import com.eldanex.ux.common.bean.ContainerIdentifier;
import com.eldanex.ux.common.bean.ObjectIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.container.bean.ContainerRequestFilter;
import com.eldanex.ux.container.service.ContainerChildSortCriteria;
import com.eldanex.ux.object.bean.Container;
import com.eldanex.ux.object.bean.ContainerAction;
import com.eldanex.ux.object.bean.ContainerPath;
import com.eldanex.ux.object.bean.ContainerPosition;
import com.eldanex.ux.object.bean.DAMObjectCollection;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.ObjectDataTemplateIdentifier;
import com.eldanex.ux.object.bean.ObjectPermissions;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This uses the same namespace, MTOM binding and handler chain as the asset and category services.
 */
@WebService(targetNamespace = "http://www.eldanex.com/ws/api", name = "EldanexContainerService")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file = "/uxws_handlers.xml")
public interface EldanexContainerService
{
  /** Retrieves the root containers
   * @return root container list
   */
  @WebMethod
  public List<Container> getRootContainers(SessionIdentifier sessionId);
  
  /**
   * This returns only the names of the root containers. Those names can then be passed to
   * getRootContainersByName to fetch the full containers.
   */
  @WebMethod
  public List<String> getRootContainerNames(SessionIdentifier sessionId);
  
  /**
   * The container types come back in a map bean rather than as a bare Map.
   */
  @WebMethod
  public ContainerMapBean getContainerTypes(SessionIdentifier sessionId);
  
  /**
   * This fetches the root containers whose names appear in the given list.
   */
  @WebMethod
  public List<Container> getRootContainersByName(List<String> containerNames, SessionIdentifier sessionId);
  
  
  /**
   * Build the content collection for a container.  
   * @param sessionId session identifier
   * @param containerId container id
   * @return id of the generated collection
   */
  @WebMethod
  public DAMObjectCollectionIdentifier getContainerContentsCollectionId(ContainerIdentifier containerId, SessionIdentifier sessionId);
  
  
   /**
   * Build the content collection for a container.  
   * @param sessionId session identifier
   * @param containerId container id
   * @param sortCriteria the sort criteria for the children
   * @return id of the generated collection
   */
  @WebMethod(operationName = "getSortedContainerContentsCollectionId")
  public DAMObjectCollectionIdentifier getSortedContainerContentsCollectionId(ContainerIdentifier containerId, List<ContainerChildSortCriteria> sortCriteria, SessionIdentifier sessionId);
  
  /**
   * Build the content collection for a container and return a hydrated DAMobjectCollection.  
   * @param sessionId session identifier
   * @param container container id
   * @param templateId the selected template 
   * @param inputPageSize Number of items to return in the retrieval
   * @return hydrated DAMObjectCollection
   */
  @WebMethod
  public DAMObjectCollection getContainerObjectsAndCollectionId(ContainerIdentifier container, ObjectDataTemplateIdentifier templateId, int inputPageSize, SessionIdentifier sessionId);
  
  /**
   * Build the content collection for a container and return a hydrated DAMobjectCollection.  
   * @param sessionId session identifier
   * @param container container id
   * @param templateId the selected template
   * @param sortCriteria the sort criteria for the children
   * @param inputPageSize Number of items to return in the retrieval
   * @return hydrated DAMObjectCollection
   */
  @WebMethod(operationName = "getSortedContainerObjectsAndCollectionId")
  public DAMObjectCollection getSortedContainerObjectsAndCollectionId(ContainerIdentifier container, ObjectDataTemplateIdentifier templateId, int inputPageSize, List<ContainerChildSortCriteria> sortCriteria, SessionIdentifier sessionId);
  
  /**
   * Create a container.  
   * @param sessionId session identifier.
   * @param parentContainerId parent container id.
   * @param newContainer container to be created.
   * @return id of the created container
   */
  @WebMethod
  public ContainerIdentifier createContainer(ContainerIdentifier parentContainerId, Container newContainer, SessionIdentifier sessionId);
  
  /**
   * Rename a container.  
   * @param sessionId session identifier.
   * @param containerId container object to be renamed.
   * @param newName the new container name.
   * @return result is true if rename request successful 
   */
  @WebMethod
  public Boolean renameContainer(ContainerIdentifier containerId, String newName, SessionIdentifier sessionId);
  
  /**
   * Add objects to a container.  
   * @param sessionId session identifier.
   * @param containerId container object id.
   * @param objectSel objects to be added.
   * @param position identfier of the position relative to the collection where the object will be added.
   * @param action identifier of the container action to execute.
   */
  @WebMethod (operationName="addObjectsToContainer")
  public void addObjectsToContainer(ContainerIdentifier containerId, ObjectSelectionIdentifier objectSel, ContainerPosition position, ContainerAction action, SessionIdentifier sessionId);
  
  /**
   * Add an object to a container.  
   * @param sessionId session identifier.
   * @param containerId container object id.
   * @param objID object to be added.
   * @param position identfier of the position relative to the object where the object will be moved.
   * @param action identifier of the container action to execute.
   */
  @WebMethod
  public void addObjectToContainer(ContainerIdentifier containerId, ObjectIdentifier objID, ContainerPosition position, ContainerAction action, SessionIdentifier sessionId);
  
  /**
   * Delete a container.  
   * @param sessionId session identifier.
   * @param containerId container object id.
   * @param recursive identifer used if a recursive delete operation is desired (remove subcontainers).
   */
  @WebMethod
  public void deleteContainer(ContainerIdentifier containerId, boolean recursive, SessionIdentifier sessionId);
  
  /**
   * Delete a container and all of its subtree contents.  
   * @param sessionId session identifier.
   * @param containerId container object id.
   * @param evenIfItContainsObjects identifer used if a recursive delete operation is desired (remove subcontainers).
   */
  @WebMethod
  public void deleteContainerAndSubtree(ContainerIdentifier containerId, boolean evenIfItContainsObjects, SessionIdentifier sessionId);
  
  /**
   * Delete a container but keep its children.  
   * @param sessionId session identifier.
   * @param containerId container object id.
   */
  @WebMethod
  public void dissolveContainer(ContainerIdentifier containerId, SessionIdentifier sessionId);
  
  /**
   * Move a selection of objects from a container to another container
   * @param sessionId session identifier.
   * @param containerId source container id.
   * @param targetContainerId target container id.
   * @param containerSelection objects to be moved.
   * @param containerPosition position where the objects will be placed.
   * @param containerAction identifier of the container action to execute.
   */
  @WebMethod
  public void addSelectionToContainer(ContainerIdentifier containerId, ContainerIdentifier targetContainerId, ObjectSelectionIdentifier containerSelection, ContainerPosition containerPosition, ContainerAction containerAction, SessionIdentifier sessionId);
  
  /**
   * Add selected list of objects to a container. This operation is ideal for moving objects between containers 
   * with out pulling the object ids down to a client.
   * 
   * @param sessionId session identifier.
   * @param containerId container object id.
   * @param targetContainer - holds the target container where the object given child IDs are to be moved into
   * @param childIds - holds the list of object IDs that are to be moved into the target container 
   * @param position identfier of the position relative to the collection where the object will be added.
   * @param action identifier of the container action to execute.
   */  
  @RequestWrapper(className = "com.eldanex.service.container.AddObjectsToContainerWithChildIds")
  @ResponseWrapper(className = "com.eldanex.service.container.AddObjectsToContainerWithChildIdsResponse")
  @WebMethod(operationName = "addObjectsToContainerWithChildIds")
  public void addObjectsToContainer(ContainerIdentifier containerId, ContainerIdentifier targetContainer, List<ObjectIdentifier> childIds, ContainerPosition position, ContainerAction action, SessionIdentifier sessionId);
  
  /**
   * Remove objects from a container.  
   * @param sessionId session identifier.
   * @param containerId container object id.
   * @param objectSel objects to be removed.
   */
  @WebMethod
  public void removeSelectionFromContainer(ContainerIdentifier containerId, ObjectSelectionIdentifier objectSel, SessionIdentifier sessionId);
  
  /**
   * Remove objects from a container.  
   * @param sessionId session identifier.
   * @param containerId container object id.
   * @param childIds object identifier list to be removed.
   */
  @WebMethod
  public void removeObjectsFromContainer(ContainerIdentifier containerId, List<ObjectIdentifier> childIds, SessionIdentifier sessionId);
  
  /** Retrieves the parent containers.
   * @param sessionId session identifier
   * @param container container handle
   * @param filter - request filter
   * @return parent container list
   */
  @WebMethod
  public List<ContainerIdentifier> getParentsForContainer(ContainerIdentifier container, ContainerRequestFilter filter, SessionIdentifier sessionId);
  
  /**
   * This is the batch form of getParentsForContainer. The results are keyed per container in a map
   * bean, and the same filter applies to every container in the list.
   */
  @WebMethod
  public ContainerIdentifierListMapBean getParentsForContainerList(List<ContainerIdentifier> containerList, ContainerRequestFilter filter, SessionIdentifier sessionId);

  /** Retrieves the child containers.
   * @param sessionId session identifier
   * @param container container handle
   * @param filter - request filter
   * @return child container list
   */
  @WebMethod
  public List<ContainerIdentifier> getChildContainersForContainer(ContainerIdentifier container, ContainerRequestFilter filter, SessionIdentifier sessionId);
  
  /**
   * This is the batch form of getChildContainersForContainer. The results come back in a map bean,
   * and one filter applies to all the containers.
   */
  @WebMethod
  public ContainerIdentifierListMapBean getChildContainersForContainerList(List<ContainerIdentifier> containerList, ContainerRequestFilter filter, SessionIdentifier sessionId);
  
  /**
   * Build the content collection for a container.  
   * @param sessionId session identifier
   * @param containerId container id
   * @param permissions PDM permissions the objects should have to be returned
   * @return id of the generated collection
   */
  @WebMethod
  public DAMObjectCollectionIdentifier getContainerContentsCollectionIdWithFilter(ContainerIdentifier containerId, ObjectPermissions permissions, SessionIdentifier sessionId);
  
  /**
   * Build the content collection for a container with sorting.  
   * @param sessionId session identifier
   * @param containerId container id
   * @param permissions PDM permissions the objects should have to be returned
   * @param sortCriteria the sort criteria for the children
   * @return id of the generated collection
   */
  @WebMethod(operationName = "getSortedContainerContentsCollectionIdWithFilter")
  public DAMObjectCollectionIdentifier getSortedContainerContentsCollectionIdWithFilter(ContainerIdentifier containerId, ObjectPermissions permissions, List<ContainerChildSortCriteria> sortCriteria, SessionIdentifier sessionId);

  /**
   * Build the content collection for a container and return a hydrated DAMobjectCollection.  
   * @param sessionId session identifier
   * @param containerId container id
   * @param permissions PDM permissions the objects should have to be returned
   * @param templateId template id
   * @param inputPageSize page size
   * @return hydrated DAMObjectCollection
   */
  @WebMethod
  public DAMObjectCollection getContainerObjectsAndCollectionIdWithFilter(ContainerIdentifier containerId, ObjectDataTemplateIdentifier templateId, int inputPageSize, ObjectPermissions permissions, SessionIdentifier sessionId);

  
  /**
   * Retrieves the types of containers that the user can create.
   * @param sessionId session identifier
   * @return creatable container types map
   */
  @WebMethod
  public ContainerMapBean getCreatableContainerTypes(SessionIdentifier sessionId);
  
  /**
   * Using the list of input parent container ids, this will build the map for the number of children assets and child containers
   * @param containerList - list of container ids
   * @return - container count wrapper that contains a container id to number of asset children and container id to num child containers
   */
  @WebMethod
  public ContainerObjectCountsWrapper getMapForChildCounts(List<ContainerIdentifier> containerList, SessionIdentifier sessionId);
  
  /**
   * Using the input parent container id, this will build the map for the number of children assets and child containers
   * @param containerId - container id
   * @return - container count wrapper that contains a container id to number of asset children and container id to num child containers
   */
  @WebMethod
  public ContainerObjectCountsWrapper getAltMapForChildCounts(ContainerIdentifier containerId, SessionIdentifier sessionId);
  
  /**Will convert the given list of path strings to their container equivalent path defeined by the given container id
   * 
   * @param pathList - list of string paths that need converting to container paths
   * @param containerId - The target container that the paths should be converted to
   */
  public List<ContainerPath> convertStringPathtoContainerPath(List<String> pathList, ContainerIdentifier containerId, SessionIdentifier sessionId);
  
  /**Will pull a list of child assets under the given container that matches the names given
   * 
   * @param containerId - the target container
   * @param names - the names of the assets that need to be returned
   */
  public List<AssetIdentifier> getChidAssetsWithNames(ContainerIdentifier containerId, List<String> names, SessionIdentifier sessionId);
}
