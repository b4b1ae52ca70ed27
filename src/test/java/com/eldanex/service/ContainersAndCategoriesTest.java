/*
 * Exercises the container and category services as the editor: browsing, adding and moving assets,
 * dissolving and deleting containers, child counts, path lookup and category asset counts. The
 * helpers wrap container creation, content names and adding objects, so each test reads as a
 * sequence of actions on a fresh Top container.
 */
package com.eldanex.service;

import com.eldanex.service.category.EldanexCategoryService;
import com.eldanex.service.container.EldanexContainerService;
import com.eldanex.service.util.ContainerObjectCountsWrapper;
import com.eldanex.ux.category.bean.CategoryDataRequest;
import com.eldanex.ux.common.bean.CategoryIdentifier;
import com.eldanex.ux.common.bean.ContainerIdentifier;
import com.eldanex.ux.container.service.ContainerChildSortCriteria;
import com.eldanex.ux.object.bean.Container;
import com.eldanex.ux.object.bean.ContainerAction;

import java.io.File;
import java.util.List;
import java.util.Map;
import javax.xml.bind.JAXB;
import org.junit.Test;

public class ContainersAndCategoriesTest extends TestServer {
	private final EldanexContainerService containers = port(EldanexContainerService.class);
	/**
	 * JUnit makes a new instance for each test method, so every test gets its own Top, created
	 * with a null parent.
	 */
	private final ContainerIdentifier top = create(null, "Top");

	private ContainerIdentifier create(ContainerIdentifier parent, String name) {
		Container container = new Container();
		container.setName(name);
		return containers.createContainer(parent, container, editor);
	}

	private String contents(ContainerIdentifier container) {
		return names(containers.getContainerContentsCollectionId(container, editor), editor);
	}

	private void add(ContainerIdentifier source, ContainerIdentifier target, ContainerAction action, String... ids) {
		containers.addObjectsToContainer(source, target, ids(ids), null, action, editor);
	}

	@Test
	public void browsesContainersAndTheirContents() {
		assertEquals("[Projects, Archive]", containers.getRootContainerNames(editor).subList(0, 2).toString());
		ContainerChildSortCriteria byRating = new ContainerChildSortCriteria();
		byRating.setFieldId("RATING");
		assertEquals("[Brochure.pdf, Harbour.jpg, Launch.mp4]", names(containers.getSortedContainerContentsCollectionId(new ContainerIdentifier("c2"), List.of(byRating), editor), editor));
		// c9 is not a known container, so reading its contents must fault.
		fault(() -> contents(new ContainerIdentifier("c9")));
	}

	@Test
	public void changesContainersWithoutDoublingTheirChildren() {
		ContainerIdentifier first = create(top, "First");
		ContainerIdentifier second = create(top, "Second");
		// With first as both source and target, ADD puts a1 and a3 into first.
		add(first, first, ContainerAction.ADD, "a1", "a3");
		add(first, second, ContainerAction.MOVE, "a3");
		// Moving a1 and a3 after a3 has already moved must still leave each asset in second only
		// once: Harbour.jpg and Brochure.pdf.
		add(first, second, ContainerAction.MOVE, "a1", "a3");
		assertEquals("[Harbour.jpg, Brochure.pdf]", contents(second));
		containers.removeObjectsFromContainer(second, ids("a1"), editor);
		// Deleting Top with false faults while it still has children; the call with true further
		// down succeeds.
		fault(() -> containers.deleteContainer(top, false, editor));
		// Dissolving second lifts its remaining child a3 into Top, next to First.
		containers.dissolveContainer(second, editor);
		assertEquals("[First, Brochure.pdf]", contents(top));
		containers.deleteContainer(top, true, editor);
		// Deleting Top with true also removed First, so reading First's contents faults.
		fault(() -> contents(first));
	}

	@Test
	public void countsChildrenByKind() {
		create(top, "Inner");
		add(top, top, ContainerAction.ADD, "a1", "a2");
		// Counts are keyed by container id; Top has one sub-container and two assets.
		assertEquals("{CONTAINER=1, ASSET=2}", containers.getAltMapForChildCounts(top, editor).getContainerAssetCountMap().get(top.getId()).toString());
		File xml = new File("target/counts.xml");
		// Round-trips a counts wrapper through a JAXB file to check that an empty inner map
		// survives marshalling and unmarshalling.
		JAXB.marshal(new ContainerObjectCountsWrapper(Map.of("c1", Map.of())), xml);
		assertEquals("{c1={}}", JAXB.unmarshal(xml, ContainerObjectCountsWrapper.class).getContainerAssetCountMap().toString());
	}

	@Test
	public void followsPathsAndFindsNamedChildren() {
		ContainerIdentifier inner = create(create(top, "A"), "B");
		// Resolving the path A/B from Top gives a container list whose second entry is B, the id
		// created above.
		assertEquals(inner, containers.convertStringPathtoContainerPath(List.of("A/B"), top, editor).get(0).getContainers().get(1));
		fault(() -> containers.convertStringPathtoContainerPath(List.of("A/None"), top, editor));
		assertEquals("[a1, a3]", containers.getChidAssetsWithNames(new ContainerIdentifier("c2"), List.of("Harbour.jpg", "Brochure.pdf"), editor).toString());
	}

	@Test
	public void walksCategoriesAndCountsTheirAssets() {
		EldanexCategoryService categories = port(EldanexCategoryService.class);
		CategoryDataRequest withCount = new CategoryDataRequest();
		withCount.setIncludeAssetCount(true);
		assertEquals(Long.valueOf(3), categories.getCategoryListByIdWithRequest(withCount, List.of(new CategoryIdentifier("cat1")), editor).get(0).getAssetCount());
		fault(() -> categories.getPathForCategory(new CategoryIdentifier("cat9"), editor));
	}
}
