/*
 * Implements the container web service over EldanexRepository. The tree is kept as child-id lists
 * on each object, and a parent is any object whose list holds a child's id. The helpers children,
 * parents and subtree walk that structure, and listing, counting and path lookups build on them.
 * place handles every add and move by removing the ids before reinserting them at the requested
 * position. remove drops objects from repository.objects and from every child list. Content
 * listings become repository collections, optionally sorted and permission-filtered, and are paged
 * through EldanexObjectServiceImpl.
 */
package com.eldanex.service.container;

import static com.eldanex.service.util.EldanexRepository.fault;
import static java.util.stream.Collectors.toList;

import com.eldanex.service.container.bean.ContainerIdentifierListBean;
import com.eldanex.service.container.bean.ContainerIdentifierListMapBean;
import com.eldanex.service.container.bean.ContainerMapBean;
import com.eldanex.service.object.EldanexObjectServiceImpl;
import com.eldanex.service.util.ContainerObjectCountsWrapper;
import com.eldanex.service.util.EldanexRepository;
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
import com.eldanex.ux.object.bean.ContainerTypeIdentifier;
import com.eldanex.ux.object.bean.DAMObject;
import com.eldanex.ux.object.bean.DAMObjectCollection;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionPropertyRequest;
import com.eldanex.ux.object.bean.ObjectDataTemplateIdentifier;
import com.eldanex.ux.object.bean.ObjectPermissions;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;
import com.eldanex.ux.user.bean.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Stream;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.container.EldanexContainerService", serviceName = "EldanexContainerService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexContainerServiceImpl implements EldanexContainerService {
	private final EldanexRepository repository = EldanexRepository.get();

	/**
	 * Direct children of a container, resolved through repository.object in child-list order,
	 * skipping those flagged deleted.
	 */
	private Stream<DAMObject> children(String containerId) {
		return repository.object(containerId).getChildIds().stream().map(repository::object).filter(object -> !object.isDeleted());
	}

	/**
	 * Scans all objects for child lists naming the id; objects flagged deleted still count as
	 * parents.
	 */
	private Stream<DAMObject> parents(String objectId) {
		return repository.objects.stream().filter(object -> object.getChildIds().contains(objectId));
	}

	/**
	 * Depth-first stream of the object and everything below it, deleted-flagged objects included.
	 */
	private Stream<DAMObject> subtree(DAMObject object) {
		return Stream.concat(Stream.of(object), object.getChildIds().stream().map(repository::object).flatMap(this::subtree));
	}

	/**
	 * Keeps containers only, narrowed to one container type when the filter names one; a null
	 * filter or null type keeps all containers.
	 */
	private static List<ContainerIdentifier> containers(Stream<DAMObject> objects, ContainerRequestFilter filter) {
		return objects.filter(object -> object.isContainer() && (filter == null || filter.getContainerType() == null || filter.getContainerType().equals(object.getContainerType())))
				.map(object -> new ContainerIdentifier(object.getId())).collect(toList());
	}

	public List<Container> getRootContainers(SessionIdentifier sessionId) {
		repository.user(sessionId);
		// A root is a live container with no parent at all, so one whose only parent is flagged
		// deleted is not a root. The cast relies on containers being stored as Container
		// instances.
		return repository.objects.stream().filter(object -> object.isContainer() && !object.isDeleted() && parents(object.getId()).count() == 0)
				.map(object -> (Container) object).collect(toList());
	}

	public List<String> getRootContainerNames(SessionIdentifier sessionId) {
		return getRootContainers(sessionId).stream().map(Container::getName).collect(toList());
	}

	public List<Container> getRootContainersByName(List<String> containerNames, SessionIdentifier sessionId) {
		// Names must match exactly; roots whose name is absent from the list are dropped.
		return getRootContainers(sessionId).stream().filter(container -> containerNames.contains(container.getName())).collect(toList());
	}

	private ContainerMapBean types(List<String> types, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// TreeMap orders the result by type name, and each name maps to an identifier built from
		// itself.
		Map<String, ContainerTypeIdentifier> map = new TreeMap<>();
		types.forEach(type -> map.put(type, new ContainerTypeIdentifier(type)));
		ContainerMapBean bean = new ContainerMapBean();
		bean.setContainerMap(map);
		return bean;
	}

	public ContainerMapBean getContainerTypes(SessionIdentifier sessionId) {
		return types(repository.containerTypes, sessionId);
	}

	public ContainerMapBean getCreatableContainerTypes(SessionIdentifier sessionId) {
		return types(repository.creatableContainerTypes, sessionId);
	}

	public List<ContainerIdentifier> getParentsForContainer(ContainerIdentifier container, ContainerRequestFilter filter, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// The container is looked up before scanning for its parents.
		repository.object(container.getId());
		return containers(parents(container.getId()), filter);
	}

	public List<ContainerIdentifier> getChildContainersForContainer(ContainerIdentifier container, ContainerRequestFilter filter, SessionIdentifier sessionId) {
		repository.user(sessionId);
		return containers(children(container.getId()), filter);
	}

	private static ContainerIdentifierListMapBean map(List<ContainerIdentifier> containerList, Function<ContainerIdentifier, List<ContainerIdentifier>> lookup) {
		// LinkedHashMap keeps the input order; a repeated container id keeps only its last lookup.
		Map<String, ContainerIdentifierListBean> map = new LinkedHashMap<>();
		for (ContainerIdentifier container : containerList) {
			ContainerIdentifierListBean list = new ContainerIdentifierListBean();
			list.setContainerIdentifierList(lookup.apply(container));
			map.put(container.getId(), list);
		}
		ContainerIdentifierListMapBean bean = new ContainerIdentifierListMapBean();
		bean.setContainerIdentifierMap(map);
		return bean;
	}

	public ContainerIdentifierListMapBean getParentsForContainerList(List<ContainerIdentifier> containerList, ContainerRequestFilter filter, SessionIdentifier sessionId) {
		return map(containerList, container -> getParentsForContainer(container, filter, sessionId));
	}

	public ContainerIdentifierListMapBean getChildContainersForContainerList(List<ContainerIdentifier> containerList, ContainerRequestFilter filter, SessionIdentifier sessionId) {
		return map(containerList, container -> getChildContainersForContainer(container, filter, sessionId));
	}

	private DAMObjectCollectionIdentifier contents(ContainerIdentifier containerId, ObjectPermissions permissions, List<ContainerChildSortCriteria> sortCriteria,
			SessionIdentifier sessionId) {
		User user = repository.user(sessionId);
		// Starts from an all-equal comparator so each criterion chains in list order, with the
		// first one deciding. With no criteria, the stable sort keeps child-list order.
		Comparator<DAMObject> order = (first, second) -> 0;
		for (ContainerChildSortCriteria criteria : sortCriteria == null ? Collections.<ContainerChildSortCriteria>emptyList() : sortCriteria) {
			order = order.thenComparing(repository.order(criteria.getFieldId(), criteria.isDescending()));
		}
		// Ids are fixed in sorted order here. The predicate passes every object when permissions
		// is null, and otherwise defers to repository.holds for the session's user.
		return repository.newCollection(children(containerId.getId()).sorted(order).map(DAMObject::getId).collect(toList()),
				object -> permissions == null || repository.holds(user, object, permissions));
	}

	/**
	 * Builds a request carrying only the page size and fetches the collection's objects through a
	 * new EldanexObjectServiceImpl.
	 */
	private DAMObjectCollection page(DAMObjectCollectionIdentifier collection, ObjectDataTemplateIdentifier templateId, int inputPageSize, SessionIdentifier sessionId) {
		DAMObjectCollectionPropertyRequest request = new DAMObjectCollectionPropertyRequest();
		request.setPageSize(inputPageSize);
		return new EldanexObjectServiceImpl().retrieveAllObjects(collection, request, templateId, sessionId);
	}

	public DAMObjectCollectionIdentifier getContainerContentsCollectionId(ContainerIdentifier containerId, SessionIdentifier sessionId) {
		return contents(containerId, null, null, sessionId);
	}

	public DAMObjectCollectionIdentifier getSortedContainerContentsCollectionId(ContainerIdentifier containerId, List<ContainerChildSortCriteria> sortCriteria,
			SessionIdentifier sessionId) {
		return contents(containerId, null, sortCriteria, sessionId);
	}

	public DAMObjectCollectionIdentifier getContainerContentsCollectionIdWithFilter(ContainerIdentifier containerId, ObjectPermissions permissions, SessionIdentifier sessionId) {
		return contents(containerId, permissions, null, sessionId);
	}

	public DAMObjectCollectionIdentifier getSortedContainerContentsCollectionIdWithFilter(ContainerIdentifier containerId, ObjectPermissions permissions,
			List<ContainerChildSortCriteria> sortCriteria, SessionIdentifier sessionId) {
		return contents(containerId, permissions, sortCriteria, sessionId);
	}

	public DAMObjectCollection getContainerObjectsAndCollectionId(ContainerIdentifier container, ObjectDataTemplateIdentifier templateId, int inputPageSize,
			SessionIdentifier sessionId) {
		return page(contents(container, null, null, sessionId), templateId, inputPageSize, sessionId);
	}

	public DAMObjectCollection getSortedContainerObjectsAndCollectionId(ContainerIdentifier container, ObjectDataTemplateIdentifier templateId, int inputPageSize,
			List<ContainerChildSortCriteria> sortCriteria, SessionIdentifier sessionId) {
		return page(contents(container, null, sortCriteria, sessionId), templateId, inputPageSize, sessionId);
	}

	public DAMObjectCollection getContainerObjectsAndCollectionIdWithFilter(ContainerIdentifier containerId, ObjectDataTemplateIdentifier templateId, int inputPageSize,
			ObjectPermissions permissions, SessionIdentifier sessionId) {
		return page(contents(containerId, permissions, null, sessionId), templateId, inputPageSize, sessionId);
	}

	public ContainerIdentifier createContainer(ContainerIdentifier parentContainerId, Container newContainer, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// The new container gets a fresh id from newId with a 'c' argument and is marked as a
		// container, whatever the caller sent.
		newContainer.setId(repository.newId("c"));
		newContainer.setContainer(true);
		// Without a parent, the container becomes a root; with one, its id is appended to the end
		// of the parent's child list.
		if (parentContainerId != null) {
			repository.object(parentContainerId.getId()).getChildIds().add(newContainer.getId());
		}
		repository.objects.add(newContainer);
		return new ContainerIdentifier(newContainer.getId());
	}

	public Boolean renameContainer(ContainerIdentifier containerId, String newName, SessionIdentifier sessionId) {
		repository.user(sessionId);
		repository.object(containerId.getId()).setName(newName);
		return true;
	}

	/**
	 * Puts ids into the target's child list at the requested position; children is the live list,
	 * so every edit lands directly in the repository.
	 */
	private void place(ContainerIdentifier target, List<String> ids, ContainerPosition position, ContainerAction action, String source, SessionIdentifier sessionId) {
		repository.user(sessionId);
		List<String> children = repository.object(target.getId()).getChildIds();
		// Every id is looked up before any list changes.
		ids.forEach(repository::object);
		// The ids always leave the target's own list, so re-adding reorders rather than
		// duplicates. A MOVE also strips them from the source container, or from every object's
		// child list when no source is given.
		repository.objects.stream().filter(object -> object.getChildIds() == children || action == ContainerAction.MOVE && (source == null || object.getId().equals(source)))
				.forEach(object -> object.getChildIds().removeAll(ids));
		// A missing position or placement means LAST. FIRST and LAST ignore the anchor child; any
		// other placement is resolved against the anchor after the removal above.
		String placement = position == null || position.getPlacement() == null ? "LAST" : position.getPlacement();
		int index = placement.equals("FIRST") ? 0 : placement.equals("LAST") ? children.size() : children.indexOf(position.getChildId());
		// The anchor must still be in the list, so naming one of the moved ids as the anchor fails
		// here.
		if (index < 0) {
			throw fault("Unknown child: " + position.getChildId());
		}
		// AFTER inserts one past the anchor, while other anchored placements insert before it. For
		// example, with children [a, b, c], moving c AFTER a removes c, finds a at 0 and gives [a,
		// c, b].
		children.addAll(placement.equals("AFTER") ? index + 1 : index, ids);
	}

	public void addObjectToContainer(ContainerIdentifier containerId, ObjectIdentifier objID, ContainerPosition position, ContainerAction action, SessionIdentifier sessionId) {
		place(containerId, Collections.singletonList(objID.getId()), position, action, null, sessionId);
	}

	public void addObjectsToContainer(ContainerIdentifier containerId, ObjectSelectionIdentifier objectSel, ContainerPosition position, ContainerAction action,
			SessionIdentifier sessionId) {
		place(containerId, repository.selected(objectSel.getId()), position, action, null, sessionId);
	}

	public void addObjectsToContainer(ContainerIdentifier containerId, ContainerIdentifier targetContainer, List<ObjectIdentifier> childIds, ContainerPosition position,
			ContainerAction action, SessionIdentifier sessionId) {
		// Here containerId is the MOVE source and targetContainer receives the children.
		place(targetContainer, EldanexRepository.ids(childIds), position, action, containerId.getId(), sessionId);
	}

	public void addSelectionToContainer(ContainerIdentifier containerId, ContainerIdentifier targetContainerId, ObjectSelectionIdentifier containerSelection,
			ContainerPosition containerPosition, ContainerAction containerAction, SessionIdentifier sessionId) {
		place(targetContainerId, repository.selected(containerSelection.getId()), containerPosition, containerAction, containerId.getId(), sessionId);
	}

	public void removeSelectionFromContainer(ContainerIdentifier containerId, ObjectSelectionIdentifier objectSel, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Only drops the ids from this container's list; the objects themselves stay in the
		// repository.
		repository.object(containerId.getId()).getChildIds().removeAll(repository.selected(objectSel.getId()));
	}

	public void removeObjectsFromContainer(ContainerIdentifier containerId, List<ObjectIdentifier> childIds, SessionIdentifier sessionId) {
		repository.user(sessionId);
		repository.object(containerId.getId()).getChildIds().removeAll(EldanexRepository.ids(childIds));
	}

	/**
	 * Collects the stream before changing anything, since the lazy stream may still be reading the
	 * child lists being changed. Each removed object's id is also taken out of every remaining
	 * child list.
	 */
	private void remove(Stream<DAMObject> doomed) {
		doomed.collect(toList()).forEach(object -> {
			repository.objects.remove(object);
			repository.objects.forEach(parent -> parent.getChildIds().remove(object.getId()));
		});
	}

	public void deleteContainer(ContainerIdentifier containerId, boolean recursive, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Without recursive, only live direct child containers block the delete; assets below do
		// not.
		if (!recursive && children(containerId.getId()).anyMatch(DAMObject::isContainer)) {
			throw fault("The container holds containers: " + containerId);
		}
		// Removes every container in the subtree, the container itself included, but leaves
		// non-container objects in repository.objects.
		remove(subtree(repository.object(containerId.getId())).filter(DAMObject::isContainer));
	}

	public void deleteContainerAndSubtree(ContainerIdentifier containerId, boolean evenIfItContainsObjects, SessionIdentifier sessionId) {
		repository.user(sessionId);
		DAMObject container = repository.object(containerId.getId());
		// Any non-container anywhere below, deleted-flagged ones included, blocks the delete
		// unless the flag is set.
		if (!evenIfItContainsObjects && subtree(container).anyMatch(object -> !object.isContainer())) {
			throw fault("The container holds assets: " + containerId);
		}
		remove(subtree(container));
	}

	public void dissolveContainer(ContainerIdentifier containerId, SessionIdentifier sessionId) {
		repository.user(sessionId);
		DAMObject container = repository.object(containerId.getId());
		// Each parent gets the container's children appended at its end before the container is
		// removed. If the container has no parent, its children are simply left with one parent
		// fewer.
		parents(container.getId()).forEach(parent -> parent.getChildIds().addAll(container.getChildIds()));
		remove(Stream.of(container));
	}

	public ContainerObjectCountsWrapper getMapForChildCounts(List<ContainerIdentifier> containerList, SessionIdentifier sessionId) {
		repository.user(sessionId);
		Map<String, Map<String, Long>> map = new LinkedHashMap<>();
		for (ContainerIdentifier container : containerList) {
			// TreeMap keeps the keys in the order ASSET, CONTAINER; both counts cover live direct
			// children only.
			Map<String, Long> counts = new TreeMap<>();
			counts.put("ASSET", children(container.getId()).filter(object -> !object.isContainer()).count());
			counts.put("CONTAINER", children(container.getId()).filter(DAMObject::isContainer).count());
			map.put(container.getId(), counts);
		}
		return new ContainerObjectCountsWrapper(map);
	}

	public ContainerObjectCountsWrapper getAltMapForChildCounts(ContainerIdentifier containerId, SessionIdentifier sessionId) {
		return getMapForChildCounts(Collections.singletonList(containerId), sessionId);
	}

	public List<ContainerPath> convertStringPathtoContainerPath(List<String> pathList, ContainerIdentifier containerId, SessionIdentifier sessionId) {
		repository.user(sessionId);
		List<ContainerPath> paths = new ArrayList<>();
		for (String path : pathList) {
			ContainerPath containerPath = new ContainerPath();
			// Each path starts at the given container, and each slash-separated name must match a
			// live child container of the previous step. For example, 'a/b' yields the ids of a
			// and then b, and a leading slash adds an empty first name.
			String current = containerId.getId();
			for (String name : path.split("/")) {
				// find resolves the name among the child containers under the 'container name'
				// label, and the match becomes the next step.
				current = EldanexRepository.find(children(current).filter(DAMObject::isContainer).collect(toList()), DAMObject::getName, name, "container name").getId();
				containerPath.getContainers().add(new ContainerIdentifier(current));
			}
			paths.add(containerPath);
		}
		return paths;
	}

	public List<AssetIdentifier> getChidAssetsWithNames(ContainerIdentifier containerId, List<String> names, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Returns only live direct children that are not containers and whose name is listed
		// exactly, in child-list order.
		return children(containerId.getId()).filter(object -> !object.isContainer() && names.contains(object.getName()))
				.map(object -> new AssetIdentifier(object.getId())).collect(toList());
	}
}
