/*
 * Declares the SOAP operations that read the metadata schema: models, field groups, fields,
 * tables, domains and cascading domains, several of them returned as whole maps inside bean
 * classes. Domain values can be fetched for one domain, for a list of domains, by a search string,
 * or for a cascading domain given the values already chosen in its parent domains. Every operation
 * except the two field-group exclusion lookups takes a SessionIdentifier as its last argument.
 */
package com.eldanex.service.metadata;

import com.eldanex.service.metadata.bean.DomainMapBean;
import com.eldanex.service.metadata.bean.MetadataCascadingDomainMapBean;
import com.eldanex.service.metadata.bean.MetadataFieldGroupMapBean;
import com.eldanex.service.metadata.bean.MetadataFieldMapBean;
import com.eldanex.service.metadata.bean.MetadataModelMapBean;
import com.eldanex.service.metadata.bean.MetadataTableMapBean;
import com.eldanex.ux.common.bean.MetadataCascadingDomainIdentifier;
import com.eldanex.ux.common.bean.MetadataDomainIdentifier;
import com.eldanex.ux.common.bean.MetadataFieldGroupIdentifier;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.metadata.bean.MetadataDomain;
import com.eldanex.ux.metadata.bean.MetadataDomainValue;
import com.eldanex.ux.metadata.bean.MetadataModel;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

@WebService(name = "EldanexMetadataService", targetNamespace = "http://www.eldanex.com/ws/api")
@HandlerChain(file = "/uxws_handlers.xml")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public interface EldanexMetadataService {

    @WebMethod
    public List<MetadataModel> getMetadataModelList(SessionIdentifier sessionIdentifier);
    
    /**
     * Fetches one model by its identifier instead of the whole list returned above.
     */
    public MetadataModel getMetadataModelById(MetadataIdentifier metadataIdentifier, SessionIdentifier sessionIdentifier);
    
    @WebMethod
    public MetadataFieldGroupMapBean getMetadataFieldGroupMap(SessionIdentifier sessionIdentifier);
    
    @WebMethod
    public MetadataFieldMapBean getMetadataFieldMap(SessionIdentifier sessionIdentifier);
    
    @WebMethod
    public MetadataTableMapBean getMetadataTableMap(SessionIdentifier sessionIdentifier);
    
    @WebMethod
    public MetadataDomain getMetadataDomain(MetadataDomainIdentifier domainIdentifier, SessionIdentifier sessionIdentifier);
    
    /**
     * Fetches several domains in one request and returns them in a single DomainMapBean, whereas
     * getMetadataDomain fetches one domain at a time.
     */
    @WebMethod
    public DomainMapBean getMetadataDomainMapById(List<MetadataDomainIdentifier> metadataDomainIdentifiers, SessionIdentifier sessionIdentifier);

    @WebMethod
    public MetadataModelMapBean getMetadataModelMap(SessionIdentifier sessionIdentifier);

    @WebMethod
    public MetadataCascadingDomainMapBean getMetadataCascadingDomainMap(SessionIdentifier sessionIdentifier);
    
    /**
     * The caller sends the values already selected in the parent domains with each request, and
     * the returned values belong to the given cascading domain.
     */
    @WebMethod
    public List<MetadataDomainValue> getMetadataDomainValuesForCascadingDomain(MetadataCascadingDomainIdentifier cascadingDomainId, 
    	List<MetadataDomainValue> cascadingParentDomainValues, SessionIdentifier sessionIdentifier); 
    
    /**
     * searchForExactMatchOnly is a boxed Boolean, so a request can leave it absent as well as set
     * it to true or false.
     */
    @WebMethod
    public List<MetadataDomainValue> getDomainValuesForDomainBySearchString(String searchString, MetadataDomainIdentifier domainIdentifier, 
    		Boolean searchForExactMatchOnly, SessionIdentifier sessionIdentifier);  
    
    /**
     * Takes a content type id string and no session identifier.
     */
    @WebMethod
    public List<MetadataFieldGroupIdentifier> getExcludedMetadataFieldGroupIdsForContentType(String contentTypeId);
    
    /**
     * Returns plain strings rather than the MetadataFieldGroupIdentifier objects returned by the
     * content-type variant above, and takes no arguments.
     */
    @WebMethod
    public List<String> getExcludedMetadataFieldGroupIdentifierlistForImport();
    
    /**
     * Returns full MetadataModel objects, like getMetadataModelList, but restricted to those the
     * operation treats as searchable.
     */
    @WebMethod
    public List<MetadataModel> getSearchableModels(SessionIdentifier sessionIdentifier);
}
