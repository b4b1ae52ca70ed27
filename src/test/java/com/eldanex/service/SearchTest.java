/*
 * Tests the search service through database, keyword and category searches, numeric sorting, and
 * saved searches shared with teams. The keyword helper searches the ASSETS scope as admin and
 * returns a collection id that names() can list.
 */
package com.eldanex.service;

import com.eldanex.service.search.EldanexSearchService;
import com.eldanex.service.usergroup.EldanexUserGroupService;
import com.eldanex.ux.object.bean.SearchCollectionIdentifier;
import com.eldanex.ux.search.bean.CategorySearchCriteria;
import com.eldanex.ux.search.bean.DatabaseSearch;
import com.eldanex.ux.search.bean.KeywordSearchCriteria;
import com.eldanex.ux.search.bean.SavedSearchCriteria;
import com.eldanex.ux.search.bean.SavedSearchSummary;
import com.eldanex.ux.search.bean.SortCriteria;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.security.bean.UserGroupIdentifier;

import org.junit.Test;

public class SearchTest extends TestServer {
	private final EldanexSearchService search = port(EldanexSearchService.class);

	private SearchCollectionIdentifier keyword(String keyword) {
		KeywordSearchCriteria criteria = new KeywordSearchCriteria();
		criteria.setKeyword(keyword);
		criteria.setSearchScopeId("ASSETS");
		return search.runKeywordSearch(criteria, admin);
	}

	@Test
	public void runsSearchesAndSortsNumbersAsNumbers() {
		DatabaseSearch database = new DatabaseSearch();
		database.setFieldId("RATING");
		database.setOperatorId("GREATER_THAN");
		database.setValue("4");
		assertEquals("[Launch.mp4, Alps.jpg]", names(search.runDatabaseSearch(database, admin), admin));
		// An empty keyword returns all four assets, giving a collection to sort.
		SearchCollectionIdentifier assets = keyword("");
		SortCriteria byRating = new SortCriteria();
		byRating.setFieldId("RATING");
		search.sortSearchResults(assets, byRating, admin);
		// The order must follow numeric RATING values, with the highest rated asset last.
		assertEquals("[Brochure.pdf, Harbour.jpg, Launch.mp4, Alps.jpg]", names(assets, admin));
		database.setOperatorId("CONTAINS");
		// Switching the operator to CONTAINS makes the same database search fault.
		fault(() -> search.runDatabaseSearch(database, admin));
		CategorySearchCriteria unknown = new CategorySearchCriteria();
		unknown.setCategoryId("cat9");
		fault(() -> search.runCategorySearch(unknown, admin));
	}

	@Test
	public void keepsSavedSearchesForOwnersAndTeams() {
		SavedSearchSummary summary = new SavedSearchSummary();
		summary.setName("Launches");
		summary.setTeamId("g404");
		// Team g404 does not exist, so saving a search for it faults.
		fault(() -> search.createSavedSearchByCollectionId(keyword("launch"), summary, admin));
		EldanexUserGroupService groups = port(EldanexUserGroupService.class);
		UserGroup team = new UserGroup();
		team.setName("Team");
		// A newly created group serves as a valid team, so this save succeeds.
		summary.setTeamId(groups.createUserGroup(team, admin));
		search.createSavedSearchByCollectionId(keyword("launch"), summary, admin);
		// The group is deleted after the search is saved, and the save is then repeated for team
		// g2.
		groups.deleteUserGroup(new UserGroupIdentifier(summary.getTeamId()), admin);
		summary.setTeamId("g2");
		search.createSavedSearchByCollectionId(keyword("launch"), summary, admin);
		// The editor's first saved search is a shared one, and running it yields Launch.mp4.
		SavedSearchSummary shared = search.getSavedSearchList(editor).get(0);
		SavedSearchCriteria criteria = new SavedSearchCriteria();
		criteria.setSearchId(shared.getId());
		assertEquals("[Launch.mp4]", names(search.runSavedSearch(criteria, editor), editor));
		assertEquals(1, search.getSearchConfigurationList(editor).size());
	}
}
