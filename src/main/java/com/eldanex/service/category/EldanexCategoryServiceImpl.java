/*
 * Serves category lookups over repository.categories, a flat list in which each category names its
 * parent by id and roots have a null parent. Most listing operations pass through the private list
 * helper. That helper resolves the session and, when the request asks for it, attaches an asset
 * count to a copied category. A count covers assets filed under the category or any category in
 * its subtree, as given by repository.categorySubtree.
 */
package com.eldanex.service.category;

import static java.util.stream.Collectors.toList;

import com.eldanex.service.category.bean.CategoryIdToAssetCountMapBean;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.category.bean.Category;
import com.eldanex.ux.category.bean.CategoryDataRequest;
import com.eldanex.ux.common.bean.CategoryIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.category.EldanexCategoryService", serviceName = "EldanexCategoryService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexCategoryServiceImpl implements EldanexCategoryService {
	private final EldanexRepository repository = EldanexRepository.get();

	/**
	 * Resolves a category id string through EldanexRepository.find, comparing against each
	 * category's inner id.
	 */
	private Category category(String id) {
		return EldanexRepository.find(repository.categories, category -> category.getId().getId(), id, "category");
	}

	/**
	 * Counts objects that are neither deleted nor containers and carry at least one category id
	 * from the subtree; an asset filed in two subtree categories is counted once.
	 */
	private long count(String categoryId) {
		List<String> ids = repository.categorySubtree(categoryId);
		return repository.objects.stream().filter(object -> !object.isDeleted() && !object.isContainer() && object.getCategoryIds().stream().anyMatch(ids::contains)).count();
	}

	/**
	 * Resolves the session, then returns categories unchanged unless the request asks for asset
	 * counts; a null request means no counts.
	 */
	private List<Category> list(Stream<Category> categories, CategoryDataRequest request, SessionIdentifier sessionId) {
		repository.user(sessionId);
		return categories.map(category -> {
			if (request == null || !request.isIncludeAssetCount()) {
				return category;
			}
			// The count is written to the value returned by EldanexRepository.copy, not directly
			// onto the category taken from repository.categories.
			Category counted = EldanexRepository.copy(category);
			counted.setAssetCount(count(category.getId().getId()));
			return counted;
		}).collect(toList());
	}

	public List<Category> getRootCategoryList(SessionIdentifier sessionId) {
		return getRootCategoryListWithRequest(null, sessionId);
	}

	public List<Category> getRootCategoryListWithRequest(CategoryDataRequest categoryRequest, SessionIdentifier sessionId) {
		return list(repository.categories.stream().filter(category -> category.getParentId() == null), categoryRequest, sessionId);
	}

	public Long getAssetCountForCategory(CategoryIdentifier category, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// The category is resolved first, so the count is keyed on a category the repository
		// holds.
		return count(category(category.getId()).getId().getId());
	}

	public CategoryIdToAssetCountMapBean getAssetCountForCategories(List<CategoryIdentifier> categoryList, SessionIdentifier sessionId) {
		// LinkedHashMap keeps the request order, and a repeated id keeps one entry; each entry
		// resolves the session again.
		Map<String, Long> counts = new LinkedHashMap<>();
		categoryList.forEach(category -> counts.put(category.getId(), getAssetCountForCategory(category, sessionId)));
		CategoryIdToAssetCountMapBean bean = new CategoryIdToAssetCountMapBean();
		bean.setCategoryIdToAssetCountMap(counts);
		return bean;
	}

	public Category getCategoryByPath(String categoryPath, SessionIdentifier sessionId) {
		return getCategoryByPathWithRequest(categoryPath, null, sessionId);
	}

	public Category getCategoryByPathWithRequest(String categoryPath, CategoryDataRequest categoryRequest, SessionIdentifier sessionId) {
		repository.user(sessionId);
		Category found = null;
		// substring(1) drops the leading character, expected to be a slash, and each segment must
		// name a child of the previous match. For example, '/Animals/Cats' finds a root named
		// Animals, then its child Cats.
		for (String name : categoryPath.substring(1).split("/")) {
			String parentId = found == null ? null : found.getId().getId();
			found = repository.categories.stream().filter(category -> Objects.equals(category.getParentId(), parentId) && category.getName().equals(name)).findFirst().orElse(null);
			// Any missing segment ends the walk with null rather than a partial match.
			if (found == null) {
				return null;
			}
		}
		return list(Stream.of(found), categoryRequest, sessionId).get(0);
	}

	public List<Category> getCategoryListById(List<CategoryIdentifier> categoryIdList, SessionIdentifier sessionId) {
		return getCategoryListByIdWithRequest(null, categoryIdList, sessionId);
	}

	public List<Category> getCategoryListByIdWithRequest(CategoryDataRequest categoryRequest, List<CategoryIdentifier> categoryIdList, SessionIdentifier sessionId) {
		return list(categoryIdList.stream().map(id -> category(id.getId())), categoryRequest, sessionId);
	}

	public List<Category> getCategoryListBySearchString(String searchString, boolean caseSensitive, SessionIdentifier sessionId) {
		return getCategoryListBySearchStringWithRequest(searchString, null, caseSensitive, sessionId);
	}

	public List<Category> getCategoryListBySearchStringWithRequest(String searchString, CategoryDataRequest categoryRequest, boolean caseSensitive, SessionIdentifier sessionId) {
		// The case-insensitive branch lowercases both sides with the default locale and matches
		// anywhere in the name.
		return list(repository.categories.stream().filter(category -> caseSensitive ? category.getName().contains(searchString)
				: category.getName().toLowerCase().contains(searchString.toLowerCase())), categoryRequest, sessionId);
	}

	public List<Category> getChildCategoryList(CategoryIdentifier category, SessionIdentifier sessionId) {
		// The parent is looked up only to confirm it exists; children are matched on parentId and
		// listed without counts.
		category(category.getId());
		return list(repository.categories.stream().filter(child -> category.getId().equals(child.getParentId())), null, sessionId);
	}

	public List<Category> getPathForCategory(CategoryIdentifier category, SessionIdentifier sessionId) {
		return getPathForCategoryWithRequest(category, null, sessionId);
	}

	public List<Category> getPathForCategoryWithRequest(CategoryIdentifier category, CategoryDataRequest categoryRequest, SessionIdentifier sessionId) {
		LinkedList<Category> path = new LinkedList<Category>();
		// Climbs parent links up to a root and prepends each step, so the list runs root first: C
		// under B under A gives [A, B, C].
		for (Category step = category(category.getId()); step != null; step = step.getParentId() == null ? null : category(step.getParentId())) {
			path.addFirst(step);
		}
		return list(path.stream(), categoryRequest, sessionId);
	}
}
