package com.eldanex.service.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.eldanex.service.TestServer;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SearchConfigurationIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.SearchCollectionIdentifier;
import com.eldanex.ux.search.bean.CategorySearchCriteria;
import com.eldanex.ux.search.bean.DatabaseSearch;
import com.eldanex.ux.search.bean.KeywordSearchCriteria;
import com.eldanex.ux.search.bean.PreconfiguredSearchCriteria;
import com.eldanex.ux.search.bean.SavedSearchCriteria;
import com.eldanex.ux.search.bean.SavedSearchSummary;
import com.eldanex.ux.search.bean.SortCriteria;

import java.util.Arrays;
import java.util.HashMap;
import java.util.stream.Collectors;
import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexSearchServiceTest {
	private final EldanexSearchService search;
	private final SessionIdentifier admin;

	public EldanexSearchServiceTest() throws Exception {
		search = TestServer.port(EldanexSearchService.class);
		admin = TestServer.login("admin", "Admin#2026");
	}

	private String names(SearchCollectionIdentifier collection) throws Exception {
		return TestServer.names(collection, admin);
	}

	private static KeywordSearchCriteria keyword(String keyword, String scope) {
		KeywordSearchCriteria criteria = new KeywordSearchCriteria();
		criteria.setKeyword(keyword);
		criteria.setSearchScopeId(scope);
		return criteria;
	}

	private static DatabaseSearch database(String field, String operator, String value) {
		DatabaseSearch criteria = new DatabaseSearch();
		criteria.setFieldId(field);
		criteria.setOperatorId(operator);
		criteria.setValue(value);
		return criteria;
	}

	@Test
	public void runsEachKindOfSearch() throws Exception {
		assertEquals("[Projects, Launch.mp4]", names(search.runKeywordSearch(keyword("PRO", null), admin)));
		assertEquals("[Launch.mp4]", names(search.runKeywordSearch(keyword("pro", "ASSETS"), admin)));
		CategorySearchCriteria places = new CategorySearchCriteria();
		places.setCategoryId("cat1");
		assertEquals("[Harbour.jpg, Brochure.pdf, Alps.jpg]", names(search.runCategorySearch(places, admin)));
		assertEquals("[Launch.mp4, Alps.jpg]", names(search.runDatabaseSearch(database("RATING", "GREATER_THAN", "4"), admin)));
		assertEquals("[Brochure.pdf]", names(search.runDatabaseSearch(database("TITLE", "STARTS_WITH", "spring"), admin)));
		assertEquals("[EQUALS, GREATER_THAN, LESS_THAN]", search.retrieveAllSearchRelationalOperators(null, admin).getDataTypeToOperatorMap().get("NUMBER")
				.getRelationalOperators().stream().map(operator -> operator.getId()).collect(Collectors.toList()).toString());
		PreconfiguredSearchCriteria preconfigured = new PreconfiguredSearchCriteria();
		preconfigured.setConfigurationId(new SearchConfigurationIdentifier("sc1"));
		preconfigured.setValues(new HashMap<String, String>());
		preconfigured.getValues().put("COUNTRY", "zealand");
		assertEquals("[Harbour.jpg]", names(search.runPreconfiguredSearch(preconfigured, admin)));
		assertThrows(SOAPFaultException.class, () -> search.runDatabaseSearch(database("RATING", "CONTAINS", "4"), admin));
	}

	@Test
	public void keepsSavedSearchesForOwnersAndTeams() throws Exception {
		SessionIdentifier editor = TestServer.login("editor", "Editor#2026");
		SavedSearchSummary summary = new SavedSearchSummary();
		summary.setName("Launches");
		summary.setTeamId("g2");
		search.createSavedSearchByCollectionId(search.runKeywordSearch(keyword("launch", "ASSETS"), admin), summary, admin);
		SavedSearchSummary shared = search.getPublicSavedSearchList(editor).get(0);
		assertEquals("Launches", shared.getName());
		assertEquals(0, search.getPrivateSavedSearchList(editor).size());
		SavedSearchCriteria criteria = new SavedSearchCriteria();
		criteria.setSearchId(shared.getId());
		assertEquals("[Launch.mp4]", names(search.runSavedSearch(criteria, editor)));
		assertThrows(SOAPFaultException.class, () -> search.deleteSavedSearch(shared.getId(), editor));
		shared.setTeamId(null);
		search.updateSavedSearchProperties(shared, admin);
		assertEquals(0, search.getSavedSearchList(editor).size());
		assertEquals("Launches", search.getPrivateSavedSearchList(admin).get(0).getName());
		search.deleteSavedSearch(shared.getId(), admin);
		assertEquals(0, search.getSavedSearchList(admin).size());
		assertEquals(1, search.getSearchConfigurationList(editor).size());
		search.setAdvancedSearchConfigurationFieldPreference(new SearchConfigurationIdentifier("sc2"), Arrays.asList(new MetadataIdentifier("TITLE")), true, admin);
		assertEquals("[TITLE]", search.getSearchConfigurationList(admin).get(1).getFields().toString());
	}

	@Test
	public void sortsResultsAndCutsThemAtTheLimit() throws Exception {
		SearchCollectionIdentifier images = search.runKeywordSearch(keyword(".jpg", null), admin);
		SortCriteria byTitle = new SortCriteria();
		byTitle.setFieldId("TITLE");
		search.sortSearchResults(images, byTitle, admin);
		assertEquals("[Alps.jpg, Harbour.jpg]", names(images));
		assertEquals("[COPYRIGHT, COUNTRY, DESCRIPTION, RATING, TITLE]", search.getSortFieldIdList(images, admin).toString());
		EldanexRepository.get().setting("SEARCH_RESULT_COUNT_LIMIT").setValue("1");
		try {
			assertEquals("[Harbour.jpg]", names(search.runKeywordSearch(keyword(".jpg", null), admin)));
		} finally {
			EldanexRepository.get().setting("SEARCH_RESULT_COUNT_LIMIT").setValue("500");
		}
	}
}
