package com.eldanex.service.security;

import com.eldanex.service.security.bean.UserGroupIdentifierMapBean;
import com.eldanex.ux.common.bean.SecurityPolicyIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.security.bean.SecurityPolicy;
import com.eldanex.ux.security.bean.SecurityPolicyPermissions;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.security.bean.UserGroupIdentifier;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

/**
 * Admin operations share the namespace, MTOM binding and handler chain with the other services, so
 * edits here change the published contract.
 */
@WebService(targetNamespace="http://www.eldanex.com/ws/api", name="EldanexSecurityAdminService")
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file="/uxws_handlers.xml")
public interface EldanexSecurityAdminService
{
    /**
     * Create a new security policy based on input specification.
     */
    @WebMethod
    public SecurityPolicyIdentifier createSecurityPolicy(SecurityPolicy policy, SessionIdentifier sessionId);
    
    /**
     * Create a new user group, using an existing group (optional) as the source definition.
     * If <code>sourceTemplateId</code> is null, then user group will be created using default settings.
     */
    @WebMethod
    public UserGroupIdentifier createUserGroup(UserGroup newGroup, UserGroupIdentifier sourceTemplateId, SessionIdentifier sessionId);

    /**
     * Set user group permissions for a security policy.
     */
    @WebMethod
    public void setSecurityPolicyPermissions(SecurityPolicyIdentifier policyId,
            UserGroupIdentifier groupId, SecurityPolicyPermissions permissions, SessionIdentifier sessionId);
    
    /**
     * Get map of user group names to group ids
     */
    @WebMethod
    public UserGroupIdentifierMapBean getUserGroupNameToIdMap(SessionIdentifier sessionId);
    
    /**
     * Return the userGroupId for the given user group name
     */
    @WebMethod
    public UserGroupIdentifier getUserGroupIdForGroupName(String userGroupName, SessionIdentifier sessionId);
}
