/*
 * Declares a SOAP web service contract for reading and writing user preferences. Preferences can
 * be read or written all at once, as a UserPreferences bean or as a string-keyed map bean, or one
 * at a time through a UserPreferenceIdentifier. Every operation takes the caller's
 * SessionIdentifier as its last argument.
 */
package com.eldanex.service.userpreference;

import com.eldanex.service.userpreference.bean.UserPreferenceMapBean;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.common.bean.UserPreferenceIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCollection;
import com.eldanex.ux.userpreference.bean.UserPreference;
import com.eldanex.ux.userpreference.bean.UserPreferences;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.SOAPBinding;

/**
 * The handler configuration is loaded from the uxws_handlers.xml resource at the classpath root,
 * and its handlers process the messages of every operation below.
 */
@HandlerChain(file = "/uxws_handlers.xml")
@BindingType(value = SOAPBinding.SOAP11HTTP_MTOM_BINDING)
@WebService(name = "EldanexUserPreferenceService", targetNamespace = "http://www.eldanex.com/ws/api")
public interface EldanexUserPreferenceService {
    @WebMethod
    public UserPreferences getUserPreferences(SessionIdentifier sessionId);

    @WebMethod
    public UserPreferenceMapBean getUserPreferenceMap(SessionIdentifier sessionId);

    @WebMethod
    public UserPreference getUserPreference(UserPreferenceIdentifier userPreferenceId, SessionIdentifier sessionId);

    @WebMethod
    public void setUserPreferences(UserPreferences userPreferences, SessionIdentifier sessionId);

    @WebMethod
    public void setUserPreferencesMap(UserPreferenceMapBean userPreferences, SessionIdentifier sessionId);

    @WebMethod
    public void setUserPreference(UserPreference userPreference, SessionIdentifier sessionId);

    /**
     * The typed setters each change a single preference's value without sending a whole
     * UserPreference bean.
     */
    @WebMethod
    public void setUserPreferenceStringValue(UserPreferenceIdentifier userPreferenceId, String value, SessionIdentifier sessionId);

    @WebMethod
    public void setUserPreferenceBooleanValue(UserPreferenceIdentifier userPreferenceId, boolean value, SessionIdentifier sessionId);

    @WebMethod
    public void setUserPreferenceDisplayedFieldsValue(UserPreferenceIdentifier userPreferenceId, MetadataCollection fieldsList, SessionIdentifier sessionId);
}
