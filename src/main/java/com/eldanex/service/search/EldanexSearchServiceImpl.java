/*
 * Runs searches over repository objects and manages saved searches, search configurations and
 * result sorting. Each run* method wraps its criterion in a fresh SavedSearch. run turns it into a
 * predicate through matcher, stores the capped matching ids as a new collection, and records the
 * search under that collection id so createSavedSearchByCollectionId can copy it later. Changes to
 * a saved search go through owned, which allows only its owner. Per-user configuration preferences
 * live in searchPreferences under "userId/configId" and replace the shared configuration when
 * listed.
 */
package com.eldanex.service.search;

import static com.eldanex.service.util.EldanexRepository.fault;
import static com.eldanex.service.util.EldanexRepository.find;
import static java.util.stream.Collectors.toList;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.service.search.bean.DatatypeToRelationalOperatorMapBean;
import com.eldanex.service.search.bean.SearchRelationalOperatorListBean;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SearchConfigurationIdentifier;
import com.eldanex.ux.common.bean.SearchIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObject;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.SearchCollectionIdentifier;
import com.eldanex.ux.search.bean.CategorySearchCriteria;
import com.eldanex.ux.search.bean.DatabaseSearch;
import com.eldanex.ux.search.bean.KeywordSearchCriteria;
import com.eldanex.ux.search.bean.PreconfiguredSearchCriteria;
import com.eldanex.ux.search.bean.SavedSearch;
import com.eldanex.ux.search.bean.SavedSearchCriteria;
import com.eldanex.ux.search.bean.SavedSearchSummary;
import com.eldanex.ux.search.bean.SearchConfiguration;
import com.eldanex.ux.search.bean.SearchRelationalOperator;
import com.eldanex.ux.search.bean.SearchScope;
import com.eldanex.ux.search.bean.SortCriteria;
import com.eldanex.ux.user.bean.User;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.function.Predicate;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.search.EldanexSearchService", serviceName = "EldanexSearchService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexSearchServiceImpl implements EldanexSearchService {
	private final EldanexRepository repository = EldanexRepository.get();

	/**
	 * This is a case-insensitive substring test, and a null value never matches. For example,
	 * contains("Report.pdf", "REP") is true.
	 */
	private static boolean contains(String value, String part) {
		return value != null && value.toLowerCase().contains(part.toLowerCase());
	}

	/**
	 * Only the first non-null criterion is used, in the order keyword, category, database, then
	 * preconfigured. When none of the first three is set, preconfigured must be set.
	 */
	private Predicate<DAMObject> matcher(SavedSearch search) {
		KeywordSearchCriteria keyword = search.getKeywordCriteria();
		CategorySearchCriteria category = search.getCategoryCriteria();
		DatabaseSearch database = search.getDatabaseSearch();
		PreconfiguredSearchCriteria preconfigured = search.getPreconfiguredCriteria();
		if (keyword != null) {
			// Without a scope id both containers and assets match. Otherwise the object's kind
			// must equal the scope's object kind.
			String kind = keyword.getSearchScopeId() == null ? null : find(repository.searchScopes, SearchScope::getId, keyword.getSearchScopeId(), "search scope").getObjectKind();
			// An object matches on its name or on any of its metadata values.
			return object -> (kind == null || kind.equals(object.isContainer() ? "CONTAINER" : "ASSET"))
					&& (contains(object.getName(), keyword.getKeyword()) || object.getMetadata().values().stream().anyMatch(value -> contains(value, keyword.getKeyword())));
		}
		if (category != null) {
			// The found category is unused. The call only puts the id through find, as the other
			// lookups do.
			find(repository.categories, known -> known.getId().getId(), category.getCategoryId(), "category");
			List<String> categories = repository.categorySubtree(category.getCategoryId());
			// An object matches when any of its category ids is in the list from categorySubtree.
			return object -> object.getCategoryIds().stream().anyMatch(categories::contains);
		}
		if (database != null) {
			// The field's data type is found by searching the fields of every field group.
			String type = find(repository.fieldGroups().stream().flatMap(group -> group.getFields().stream()).collect(toList()), field -> field.getId().getId(),
					database.getFieldId(), "metadata field").getDataType();
			String operator = database.getOperatorId();
			// The operator must be registered for this field's data type. The check runs once,
			// when the predicate is built, not per object.
			if (repository.operators.stream().noneMatch(known -> known.getId().equals(operator) && known.getDataType().equals(type))) {
				throw fault("The " + type + " field " + database.getFieldId() + " takes no operator " + operator);
			}
			return object -> {
				String value = object.getMetadata().get(database.getFieldId());
				// NUMBER values compare as doubles and others compare as text ignoring case. So
				// "10" against "9" is greater as a NUMBER but less as text. A missing value gets 0
				// here, but the return below still rejects it.
				int comparison = value == null ? 0 : type.equals("NUMBER") ? Double.compare(Double.parseDouble(value), Double.parseDouble(database.getValue()))
						: value.compareToIgnoreCase(database.getValue());
				// Any registered operator other than EQUALS, GREATER_THAN, LESS_THAN or CONTAINS
				// falls through to a case-insensitive prefix match.
				return value != null && (operator.equals("EQUALS") ? comparison == 0 : operator.equals("GREATER_THAN") ? comparison > 0
						: operator.equals("LESS_THAN") ? comparison < 0 : operator.equals("CONTAINS") ? contains(value, database.getValue())
						: value.toLowerCase().startsWith(database.getValue().toLowerCase()));
			};
		}
		SearchConfiguration configuration = find(repository.searchConfigurations, SearchConfiguration::getId, preconfigured.getConfigurationId(), "search configuration");
		// Only configuration fields that the criteria give a value for are tested. If none are
		// given, allMatch over nothing accepts every object.
		return object -> configuration.getFields().stream().map(MetadataIdentifier::getId).filter(preconfigured.getValues()::containsKey)
				.allMatch(field -> contains(object.getMetadata().get(field), preconfigured.getValues().get(field)));
	}

	/**
	 * The matcher is built before streaming, so lookups and the operator check run once and a bad
	 * criterion fails before any collection is created.
	 */
	private SearchCollectionIdentifier run(SavedSearch search, SessionIdentifier sessionId) {
		repository.user(sessionId);
		Predicate<DAMObject> matcher = matcher(search);
		// Deleted and non-matching objects are dropped before the SEARCH_RESULT_COUNT_LIMIT cap,
		// so the cap counts only real hits.
		String id = repository.newCollection(repository.objects.stream().filter(object -> !object.isDeleted() && matcher.test(object))
				.limit(repository.settingLong("SEARCH_RESULT_COUNT_LIMIT")).map(DAMObject::getId).collect(toList()), object -> true).getId();
		// This records the criteria by collection id, which createSavedSearchByCollectionId
		// depends on.
		repository.searchCriteria.put(id, search);
		return new SearchCollectionIdentifier(id);
	}

	/**
	 * The criteria consumer sets exactly one criterion on an empty SavedSearch.
	 */
	private SearchCollectionIdentifier run(Consumer<SavedSearch> criteria, SessionIdentifier sessionId) {
		SavedSearch search = new SavedSearch();
		criteria.accept(search);
		return run(search, sessionId);
	}

	public SearchCollectionIdentifier runKeywordSearch(KeywordSearchCriteria keywordCriteria, SessionIdentifier sessionId) {
		return run(search -> search.setKeywordCriteria(keywordCriteria), sessionId);
	}

	public SearchCollectionIdentifier runCategorySearch(CategorySearchCriteria criteria, SessionIdentifier sessionId) {
		return run(search -> search.setCategoryCriteria(criteria), sessionId);
	}

	public SearchCollectionIdentifier runDatabaseSearch(DatabaseSearch databaseSearch, SessionIdentifier sessionId) {
		return run(search -> search.setDatabaseSearch(databaseSearch), sessionId);
	}

	public SearchCollectionIdentifier runPreconfiguredSearch(PreconfiguredSearchCriteria criteria, SessionIdentifier sessionId) {
		return run(search -> search.setPreconfiguredCriteria(criteria), sessionId);
	}

	private SavedSearch saved(SearchIdentifier id) {
		return find(repository.savedSearches, SavedSearch::getId, id, "saved search");
	}

	public SearchCollectionIdentifier runSavedSearch(SavedSearchCriteria criteria, SessionIdentifier sessionId) {
		return run(saved(criteria.getSearchId()), sessionId);
	}

	/**
	 * own selects the user's searches without a team, and team selects searches of teams the user
	 * belongs to. With both flags set the result is their union. A team search the user owns
	 * appears only through membership.
	 */
	private List<SavedSearchSummary> savedSearches(SessionIdentifier sessionId, boolean own, boolean team) {
		User user = repository.user(sessionId);
		return repository.savedSearches.stream().filter(search -> own && search.getTeamId() == null && search.getOwnerId().equals(user.getUserId())
				|| team && search.getTeamId() != null && repository.member(search.getTeamId(), user.getUserId())).collect(toList());
	}

	public List<SavedSearchSummary> getPrivateSavedSearchList(SessionIdentifier sessionId) {
		return savedSearches(sessionId, true, false);
	}

	public List<SavedSearchSummary> getPublicSavedSearchList(SessionIdentifier sessionId) {
		return savedSearches(sessionId, false, true);
	}

	public List<SavedSearchSummary> getSavedSearchList(SessionIdentifier sessionId) {
		return savedSearches(sessionId, true, true);
	}

	/**
	 * A non-null team id is checked through repository.group, and the group's id is returned. Null
	 * stays null, meaning no team.
	 */
	private String team(String teamId) {
		return teamId == null ? null : repository.group(teamId).getId();
	}

	public void createSavedSearch(SavedSearch savedSearch, SessionIdentifier sessionId) {
		// The team is checked before anything is set. The client's id and owner are always
		// overwritten.
		team(savedSearch.getTeamId());
		savedSearch.setOwnerId(repository.user(sessionId).getUserId());
		savedSearch.setId(new SearchIdentifier(repository.newId("search")));
		repository.savedSearches.add(savedSearch);
	}

	public void createSavedSearchByCollectionId(SearchCollectionIdentifier searchId, SavedSearchSummary summary, SessionIdentifier sessionId) {
		// The stored criteria are copied so that renaming or re-teaming the new saved search
		// leaves the recorded search untouched.
		SavedSearch search = EldanexRepository.copy(find(repository.searchCriteria.entrySet(), Map.Entry::getKey, searchId.getId(), "search result").getValue());
		search.setName(summary.getName());
		search.setTeamId(summary.getTeamId());
		createSavedSearch(search, sessionId);
	}

	private SavedSearch owned(SearchIdentifier id, SessionIdentifier sessionId) {
		SavedSearch search = saved(id);
		// Only the owner passes. Team members can list a team search but cannot change it.
		if (!search.getOwnerId().equals(repository.user(sessionId).getUserId())) {
			throw fault("Only its owner changes the saved search " + id);
		}
		return search;
	}

	public void deleteSavedSearch(SearchIdentifier searchId, SessionIdentifier sessionId) {
		repository.savedSearches.remove(owned(searchId, sessionId));
	}

	public void updateSavedSearch(SavedSearch savedSearch, SessionIdentifier sessionId) {
		// This keeps the stored owner, so an update cannot change ownership. The owner check runs
		// before the team check and before the replace.
		savedSearch.setOwnerId(owned(savedSearch.getId(), sessionId).getOwnerId());
		team(savedSearch.getTeamId());
		// The stored instance is replaced at its own index, so the list order is kept.
		repository.savedSearches.set(repository.savedSearches.indexOf(saved(savedSearch.getId())), savedSearch);
	}

	public void updateSavedSearchProperties(SavedSearchSummary summary, SessionIdentifier sessionId) {
		SavedSearch search = owned(summary.getId(), sessionId);
		search.setTeamId(team(summary.getTeamId()));
		search.setName(summary.getName());
	}

	public List<SearchConfiguration> getSearchConfigurationList(SessionIdentifier sessionId) {
		User user = repository.user(sessionId);
		// Configurations with no teams are visible to everyone, and the rest only to members. A
		// user's saved preference takes the place of the shared configuration.
		return repository.searchConfigurations.stream()
				.filter(configuration -> configuration.getTeamIds().isEmpty()
						|| configuration.getTeamIds().stream().anyMatch(team -> repository.member(team, user.getUserId())))
				.map(configuration -> repository.searchPreferences.getOrDefault(user.getUserId() + "/" + configuration.getId(), configuration)).collect(toList());
	}

	public void setAdvancedSearchConfigurationFieldPreference(SearchConfigurationIdentifier configId, List<MetadataIdentifier> fields, boolean useDerivedVersionsOnly,
			SessionIdentifier sessionId) {
		// This starts from the user's visible version, which may be an earlier preference, and
		// copies it so the shared configuration is not changed. The key is built as in
		// getSearchConfigurationList.
		SearchConfiguration preference = EldanexRepository.copy(find(getSearchConfigurationList(sessionId), SearchConfiguration::getId, configId, "search configuration"));
		preference.setFields(fields);
		preference.setUseDerivedVersionsOnly(useDerivedVersionsOnly);
		repository.searchPreferences.put(repository.user(sessionId).getUserId() + "/" + configId, preference);
	}

	public List<SearchScope> getSearchScopeList(SessionIdentifier sessionId) {
		repository.user(sessionId);
		return repository.searchScopes;
	}

	public void sortSearchResults(SearchCollectionIdentifier collectionId, SortCriteria sortParams, SessionIdentifier sessionId) {
		repository.user(sessionId);
		List<String> ids = repository.collection(collectionId.getId());
		// The sorted ids are collected into a separate list first, because clearing ids before
		// streaming it would empty the source.
		List<String> sorted = ids.stream().map(repository::object).sorted(repository.order(sortParams.getFieldId(), sortParams.isDescending()))
				.map(DAMObject::getId).collect(toList());
		// The list returned by repository.collection is rewritten in place, so the new order holds
		// for later reads of the collection.
		ids.clear();
		ids.addAll(sorted);
	}

	public List<MetadataIdentifier> getSortFieldIdList(DAMObjectCollectionIdentifier collectionId, SessionIdentifier sessionId) {
		repository.user(sessionId);
		TreeSet<String> fields = new TreeSet<>();
		// This gathers the union of metadata keys over the collection's objects, sorted and
		// de-duplicated by the TreeSet.
		repository.collection(collectionId.getId()).forEach(id -> fields.addAll(repository.object(id).getMetadata().keySet()));
		return fields.stream().map(MetadataIdentifier::new).collect(toList());
	}

	public DatatypeToRelationalOperatorMapBean retrieveAllSearchRelationalOperators(TeamsIdentifier teamId, SessionIdentifier sessionId) {
		repository.user(sessionId);
		Map<String, SearchRelationalOperatorListBean> map = new TreeMap<>();
		// computeIfAbsent builds each data type's list once, the first time that type appears, and
		// the TreeMap sorts the types. For example, EQUALS/TEXT, EQUALS/NUMBER and CONTAINS/TEXT
		// give NUMBER: [EQUALS] and TEXT: [EQUALS, CONTAINS]. teamId is not used.
		for (SearchRelationalOperator operator : repository.operators) {
			map.computeIfAbsent(operator.getDataType(), type -> {
				SearchRelationalOperatorListBean list = new SearchRelationalOperatorListBean();
				list.setRelationalOperators(repository.operators.stream().filter(known -> known.getDataType().equals(type)).collect(toList()));
				return list;
			});
		}
		DatatypeToRelationalOperatorMapBean bean = new DatatypeToRelationalOperatorMapBean();
		bean.setDataTypeToOperatorMap(map);
		return bean;
	}
}
