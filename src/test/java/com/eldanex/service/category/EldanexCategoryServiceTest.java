package com.eldanex.service.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.eldanex.service.TestServer;
import com.eldanex.ux.category.bean.Category;
import com.eldanex.ux.category.bean.CategoryDataRequest;
import com.eldanex.ux.common.bean.CategoryIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexCategoryServiceTest {
	private final EldanexCategoryService categories;
	private final SessionIdentifier editor;

	public EldanexCategoryServiceTest() throws Exception {
		categories = TestServer.port(EldanexCategoryService.class);
		editor = TestServer.login("editor", "Editor#2026");
	}

	private static String names(List<Category> list) {
		return list.stream().map(Category::getName).collect(Collectors.toList()).toString();
	}

	@Test
	public void walksTheCategoryTree() {
		assertEquals("[Places, Events]", names(categories.getRootCategoryList(editor)));
		assertEquals("[Europe, Oceania]", names(categories.getChildCategoryList(new CategoryIdentifier("cat1"), editor)));
		assertEquals("cat3", categories.getCategoryByPath("/Places/Oceania", editor).getId().getId());
		assertNull(categories.getCategoryByPath("/Places/Asia", editor));
		assertEquals("[Places, Oceania]", names(categories.getPathForCategory(new CategoryIdentifier("cat3"), editor)));
		assertEquals("[Europe]", names(categories.getCategoryListBySearchString("EUR", false, editor)));
		assertEquals("[]", names(categories.getCategoryListBySearchString("EUR", true, editor)));
		assertThrows(SOAPFaultException.class, () -> categories.getPathForCategory(new CategoryIdentifier("cat9"), editor));
	}

	@Test
	public void countsAssetsOfCategoriesAndTheirSubcategories() {
		assertEquals(Long.valueOf(3), categories.getAssetCountForCategory(new CategoryIdentifier("cat1"), editor));
		assertEquals(Long.valueOf(1), categories.getAssetCountForCategories(Arrays.asList(new CategoryIdentifier("cat4")), editor).getCategoryIdToAssetCountMap().get("cat4"));
		CategoryDataRequest withCount = new CategoryDataRequest();
		withCount.setIncludeAssetCount(true);
		assertEquals(Long.valueOf(2), categories.getCategoryListByIdWithRequest(withCount, Arrays.asList(new CategoryIdentifier("cat2")), editor).get(0).getAssetCount());
		assertNull(categories.getCategoryListById(Arrays.asList(new CategoryIdentifier("cat2")), editor).get(0).getAssetCount());
	}
}
