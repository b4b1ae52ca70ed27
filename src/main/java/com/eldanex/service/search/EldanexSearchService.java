package com.eldanex.service.search;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.service.search.bean.DatatypeToRelationalOperatorMapBean;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SearchConfigurationIdentifier;
import com.eldanex.ux.common.bean.SearchIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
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
import com.eldanex.ux.search.bean.SearchScope;
import com.eldanex.ux.search.bean.SortCriteria;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

/**
 * Every operation takes the caller's session as its final parameter, and the results of the run
 * methods are identifiers for a result collection rather than the results themselves.
 */
@WebService(targetNamespace = "http://www.eldanex.com/ws/api", name = "EldanexSearchService")
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file = "/uxws_handlers.xml")
public interface EldanexSearchService
{
    /**
     * Runs a keyword search.  Specify search criteria and parameters.
     *  
     * @param keywordCriteria      search criteria details
     * @return                     identifier for collection of search results
     */
    @WebMethod
    public SearchCollectionIdentifier runKeywordSearch(
    		KeywordSearchCriteria keywordCriteria, SessionIdentifier sessionId);

    /**
     * Runs a category search.  Specify search criteria and parameters.
     *  
     * @param criteria             search criteria details
     * @return                     identifier for collection of search results
     */
    @WebMethod
    public SearchCollectionIdentifier runCategorySearch(
    		CategorySearchCriteria criteria, SessionIdentifier sessionId);

    /**
     * Runs a saved search.  Specify search criteria and parameters.
     *  
     * @param criteria             search criteria details
     * @return                     identifier for collection of search results
     */
    @WebMethod
    public SearchCollectionIdentifier runSavedSearch(
    		SavedSearchCriteria criteria, SessionIdentifier sessionId);
    
    /**
     * Retrieves list of all private saved searches for current user account.
     *
     * @return                    list of saved search summaries
     */
    @WebMethod
    public List<SavedSearchSummary> getPrivateSavedSearchList(SessionIdentifier sessionId);

    /**
     * Retrieves list of all public saved searches for current user's team.  This method will
     * retrieve all <b>Public</b> saved searches for current user's team. 
     *
     * @return                    list of saved search summaries
     */
    @WebMethod
    public List<SavedSearchSummary> getPublicSavedSearchList(SessionIdentifier sessionId);

    /**
     * Retrieves list of all search configurations for current user, filtered
     * according to teams defined on each list item.
     *
     * @return                    list of search configurations
     */
    @WebMethod
    public List<SearchConfiguration> getSearchConfigurationList(SessionIdentifier sessionId);

    /**
     * Returns a collection identifier like the other run methods, so results are fetched or sorted
     * afterwards through that identifier.
     */
    @WebMethod
    public SearchCollectionIdentifier runPreconfiguredSearch(
    		PreconfiguredSearchCriteria criteria, SessionIdentifier sessionId);

    /**
     * Sorts an existing result collection named by its identifier; nothing is returned, so callers
     * read the collection again to see the new order.
     */
    @WebMethod
    public void sortSearchResults(
            SearchCollectionIdentifier collectionId,
            SortCriteria sortParams, SessionIdentifier sessionId);

    /**
     * Retrieves list of all saved searches, filtered by current user.  This
     * list will include the user's private saved searches and
     * all public saved searches for user's team.
     *
     * @return                    list of saved search summaries
     */
    @WebMethod
    public List<SavedSearchSummary> getSavedSearchList(SessionIdentifier sessionId);

    /**
     * Create a new saved search.  Provide the complete info related to the saved
     * search item and details including user tags and alerts.
     * 
     * @param savedSearch                complete saved search information
     */
    @WebMethod
    public void createSavedSearch(SavedSearch savedSearch, SessionIdentifier sessionId);

    /**
     * Create a new saved search from an existing result collection.
     * 
     * @param searchId              identifier for the collection
     * @param summary               basic saved search properties
     */
    @WebMethod
    public void createSavedSearchByCollectionId(
            SearchCollectionIdentifier searchId,
            SavedSearchSummary summary, SessionIdentifier sessionId);

    /**
     * Delete a saved search.
     * 
     * @param searchId           identifier for the saved search
     */
    @WebMethod
    public void deleteSavedSearch(SearchIdentifier searchId, SessionIdentifier sessionId);

    /**
     * Update an existing saved search.
     * 
     * @param savedSearch                saved search information
     */
    @WebMethod
    public void updateSavedSearch(SavedSearch savedSearch, SessionIdentifier sessionId);

    /**
     * Update a summary properties for a saved search.
     * 
     * @param summary                summary information for the saved search
     */
    @WebMethod
    public void updateSavedSearchProperties(
            SavedSearchSummary summary, SessionIdentifier sessionId);

    /**
     * Stores a field preference for one advanced search configuration; the flag is passed through
     * with the field list in the same call.
     */
    @WebMethod
    public void setAdvancedSearchConfigurationFieldPreference(
            SearchConfigurationIdentifier configId,
            List<MetadataIdentifier> fields,
            boolean useDerivedVersionsOnly, SessionIdentifier sessionId);

    /**
     * Retrieves list of available search scopes.
     */
    @WebMethod
    public List<SearchScope> getSearchScopeList(SessionIdentifier sessionId);

    /**
     * Retrieves list of fields that can be used for sorting search results
     * identified by the parameter.
     */
    @WebMethod
    public List<MetadataIdentifier> getSortFieldIdList(DAMObjectCollectionIdentifier collectionId,
            SessionIdentifier sessionId);
    
    /**
     * Database Search
     *  
     * @param databaseSearch  
     * @return                     SearchCollectionIdentifier
     */
    @WebMethod
    public SearchCollectionIdentifier runDatabaseSearch(DatabaseSearch databaseSearch, SessionIdentifier sessionId);
    
    
    //retrieves the search relational operators available for each data type
    @WebMethod
    public DatatypeToRelationalOperatorMapBean retrieveAllSearchRelationalOperators(TeamsIdentifier teamId, SessionIdentifier sessionId);
}
