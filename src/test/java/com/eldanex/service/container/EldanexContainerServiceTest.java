package com.eldanex.service.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.eldanex.service.TestServer;
import com.eldanex.service.object.EldanexObjectService;
import com.eldanex.ux.common.bean.ContainerIdentifier;
import com.eldanex.ux.common.bean.ObjectIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.container.bean.ContainerRequestFilter;
import com.eldanex.ux.container.service.ContainerChildSortCriteria;
import com.eldanex.ux.object.bean.Container;
import com.eldanex.ux.object.bean.ContainerAction;
import com.eldanex.ux.object.bean.ContainerPosition;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.ObjectPermissions;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexContainerServiceTest {
	private final EldanexContainerService containers;
	private final EldanexObjectService objects;
	private final SessionIdentifier editor;

	public EldanexContainerServiceTest() throws Exception {
		containers = TestServer.port(EldanexContainerService.class);
		objects = TestServer.port(EldanexObjectService.class);
		editor = TestServer.login("editor", "Editor#2026");
	}

	private String names(DAMObjectCollectionIdentifier collection) throws Exception {
		return TestServer.names(collection, editor);
	}

	private ContainerIdentifier create(ContainerIdentifier parent, String name) {
		Container container = new Container();
		container.setName(name);
		container.setContainerType("FOLDER");
		return containers.createContainer(parent, container, editor);
	}

	@Test
	public void browsesContainersAndTheirContents() throws Exception {
		assertEquals("[Projects, Archive]", containers.getRootContainerNames(editor).subList(0, 2).toString());
		assertEquals("c3", containers.getRootContainersByName(Arrays.asList("Archive"), editor).get(0).getId());
		assertEquals("[FOLDER, PROJECT]", new TreeSet<String>(containers.getCreatableContainerTypes(editor).getContainerMap().keySet()).toString());
		ContainerRequestFilter projects = new ContainerRequestFilter();
		projects.setContainerType("PROJECT");
		assertEquals("[c2]", containers.getChildContainersForContainer(new ContainerIdentifier("c1"), projects, editor).toString());
		projects.setContainerType("FOLDER");
		assertNull(containers.getChildContainersForContainerList(Arrays.asList(new ContainerIdentifier("c1")), projects, editor).getContainerIdentifierMap().get("c1").getContainerIdentifierList());
		assertEquals("[c1]", containers.getParentsForContainerList(Arrays.asList(new ContainerIdentifier("c2")), null, editor).getContainerIdentifierMap().get("c2").getContainerIdentifierList().toString());
		ContainerChildSortCriteria byRating = new ContainerChildSortCriteria();
		byRating.setFieldId("RATING");
		byRating.setDescending(true);
		ContainerIdentifier campaign = new ContainerIdentifier("c2");
		assertEquals("[Launch.mp4, Harbour.jpg, Brochure.pdf]", names(containers.getSortedContainerContentsCollectionId(campaign, Arrays.asList(byRating), editor)));
		assertEquals(1, containers.getContainerObjectsAndCollectionId(campaign, null, 1, editor).getObjects().size());
		ObjectPermissions edit = new ObjectPermissions();
		edit.setEdit(true);
		assertEquals("[]", names(containers.getContainerContentsCollectionIdWithFilter(new ContainerIdentifier("c3"), edit, editor)));
		assertEquals("[Alps.jpg]", names(containers.getContainerContentsCollectionId(new ContainerIdentifier("c3"), editor)));
	}

	@Test
	public void changesContainersAndCountsTheirChildren() throws Exception {
		ContainerIdentifier top = create(null, "Top");
		ContainerIdentifier first = create(top, "First");
		ContainerIdentifier second = create(top, "Second");
		containers.renameContainer(second, "Later", editor);
		containers.addObjectToContainer(first, new ObjectIdentifier("a1"), null, ContainerAction.ADD, editor);
		ContainerPosition before = new ContainerPosition();
		before.setPlacement("BEFORE");
		before.setChildId("a1");
		containers.addObjectsToContainer(first, first, Arrays.asList(new ObjectIdentifier("a3")), before, ContainerAction.ADD, editor);
		assertEquals("[Brochure.pdf, Harbour.jpg]", names(containers.getContainerContentsCollectionId(first, editor)));
		containers.addObjectsToContainer(first, second, Arrays.asList(new ObjectIdentifier("a3")), null, ContainerAction.MOVE, editor);
		containers.removeObjectsFromContainer(first, Arrays.asList(new ObjectIdentifier("a1")), editor);
		assertEquals("c2", containers.getParentsForContainer(new ContainerIdentifier("a1"), null, editor).get(0).getId());
		List<ContainerIdentifier> path = containers.convertStringPathtoContainerPath(Arrays.asList("Later"), top, editor).get(0).getContainers();
		assertEquals(Arrays.asList(second), path);
		assertEquals("a3", containers.getChidAssetsWithNames(second, Arrays.asList("Brochure.pdf"), editor).get(0).getId());
		assertThrows(SOAPFaultException.class, () -> containers.convertStringPathtoContainerPath(Arrays.asList("Later/None"), top, editor));
		assertEquals(Long.valueOf(2), containers.getAltMapForChildCounts(top, editor).getContainerAssetCountMap().get(top.getId()).get("CONTAINER"));
		assertEquals(Long.valueOf(1), containers.getMapForChildCounts(Arrays.asList(second), editor).getContainerAssetCountMap().get(second.getId()).get("ASSET"));
		assertThrows(SOAPFaultException.class, () -> containers.deleteContainer(top, false, editor));
		assertThrows(SOAPFaultException.class, () -> containers.deleteContainerAndSubtree(top, false, editor));
		containers.dissolveContainer(second, editor);
		assertEquals("[First, Brochure.pdf]", names(containers.getContainerContentsCollectionId(top, editor)));
		containers.deleteContainer(top, true, editor);
		assertThrows(SOAPFaultException.class, () -> containers.getContainerContentsCollectionId(first, editor));
		assertEquals("Campaign 2026", objects.retrieveObjects(Arrays.asList(new ObjectIdentifier("c2")), null, null, editor).getObjects().get(0).getName());
	}
}
