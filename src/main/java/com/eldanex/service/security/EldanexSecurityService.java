package com.eldanex.service.security;

import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.security.bean.SecurityPolicy;
import com.eldanex.ux.security.bean.SecurityPolicySummary;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

/**
 * Read-only security queries; each takes the session as its last parameter, like the admin
 * service.
 */
@WebService(targetNamespace="http://www.eldanex.com/ws/api", name="EldanexSecurityService")
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file="/uxws_handlers.xml")
public interface EldanexSecurityService
{
    /**
     * Get list of security policies.
     */
    @WebMethod
    public List<SecurityPolicy> getSecurityPolicyList(SessionIdentifier sessionId);

    /**
     * Get the list of security policies in summary mode. the permissions for this
     * security policy can be filled in if the caller sets <code>autoFill</code> to true.
     */
    @WebMethod
    public List<SecurityPolicySummary> getSecurityPolicySummaryList(boolean autoFill, SessionIdentifier sessionId);
    
}
