/*
 * Declares a SOAP service contract for reading categories: the root list, lookups by path,
 * identifier list or search string, child lists, the path to a category, and asset counts. Every
 * operation takes the SessionIdentifier as its last argument. Several operations have a
 * WithRequest twin that adds a CategoryDataRequest, and those twins set their WSDL operation name
 * explicitly.
 */
package com.eldanex.service.category;

import com.eldanex.service.category.bean.CategoryIdToAssetCountMapBean;
import com.eldanex.ux.category.bean.Category;
import com.eldanex.ux.category.bean.CategoryDataRequest;
import com.eldanex.ux.common.bean.CategoryIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

/**
 * The handlers listed in uxws_handlers.xml run on each call to this service, and the SOAP binding
 * turns on MTOM so large binary content can be sent as attachments.
 */
@WebService(targetNamespace = "http://www.eldanex.com/ws/api", name = "EldanexCategoryService")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file = "/uxws_handlers.xml")
public interface EldanexCategoryService
{
  
  @WebMethod
  public List<Category> getRootCategoryList(SessionIdentifier sessionId);

  @WebMethod(operationName = "getRootCategoryListWithRequest")
  public List<Category> getRootCategoryListWithRequest(CategoryDataRequest categoryRequest, SessionIdentifier sessionId);
  
  
  @WebMethod
  public Long getAssetCountForCategory(CategoryIdentifier category, SessionIdentifier sessionId);
  
  
  /**
   * Counts for many categories come back in one bean holding a String-to-Long map, not as a bare
   * Map.
   */
  @WebMethod
  public CategoryIdToAssetCountMapBean getAssetCountForCategories(List<CategoryIdentifier> categoryList, SessionIdentifier sessionId);
  
  
  @WebMethod
  public Category getCategoryByPath(String categoryPath, SessionIdentifier sessionId);

  @WebMethod(operationName="getCategoryByPathWithRequest")
  public Category getCategoryByPathWithRequest(String categoryPath, CategoryDataRequest categoryRequest, SessionIdentifier sessionId);
  
  
  @WebMethod
  public List<Category> getCategoryListById(List<CategoryIdentifier> categoryIdList, SessionIdentifier sessionId);

  /**
   * Here the CategoryDataRequest comes before the identifier list, whereas the path and search
   * variants put it after their lookup key.
   */
  @WebMethod(operationName = "getCategoryListByIdWithRequest")
  public List<Category> getCategoryListByIdWithRequest(CategoryDataRequest categoryRequest, List<CategoryIdentifier> categoryIdList, SessionIdentifier sessionId);

  
  @WebMethod
  public List<Category> getCategoryListBySearchString(String searchString, boolean caseSensitive, SessionIdentifier sessionId);

  /**
   * The caseSensitive flag follows the request, not the search string.
   */
  @WebMethod(operationName = "getCategoryListBySearchStringWithRequest")
  public List<Category> getCategoryListBySearchStringWithRequest(String searchString, CategoryDataRequest categoryRequest, boolean caseSensitive, SessionIdentifier sessionId);
  
  
  @WebMethod
  public List<Category> getChildCategoryList(CategoryIdentifier category, SessionIdentifier sessionId);
  
  
  @WebMethod
  public List<Category> getPathForCategory(CategoryIdentifier category, SessionIdentifier sessionId);

  @WebMethod(operationName = "getPathForCategoryWithRequest")
  public List<Category> getPathForCategoryWithRequest(CategoryIdentifier category, CategoryDataRequest categoryRequest, SessionIdentifier sessionId);
  
  
}
