/*
 * Declares the SOAP operations for signing in and out, keeping a session alive, resetting,
 * changing and validating passwords, and reading feature permissions. The login variants return a
 * LoginSession. Operations tied to an existing session take a SessionIdentifier, while the others
 * work from user names, passwords, an email address or no argument at all.
 */
package com.eldanex.service.login;

import com.eldanex.security.SecuritySession;
import com.eldanex.service.login.bean.FeaturePermissionMapBean;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.login.bean.LoginSession;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

@WebService(name = "EldanexLoginService", targetNamespace = "http://www.eldanex.com/ws/api")
@HandlerChain(file = "/uxws_handlers.xml")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public interface EldanexLoginService {

    @WebMethod
    public LoginSession login(String userName, String password);
    
    /**
     * Takes a user name with no password.
     */
    @WebMethod
    public LoginSession loginPreauthorizedUser(String userName);
    
    @WebMethod
    public void logout(SessionIdentifier sessionIdentifier);
    
    /**
     * Declared next to logout with the same argument, as a separate operation.
     */
    @WebMethod
    public void logoutUxOnly(SessionIdentifier sessionIdentifier);
    
    @WebMethod
    public void sessionKeepAlive(SessionIdentifier sessionIdentifier);    

    @WebMethod
    public void resetPasswordByLoginName(String loginName);

    @WebMethod
    public void resetPasswordByEmailAddress(String emailAddress);

    @WebMethod
    public SecuritySession getSecuritySession(SessionIdentifier sessionIdentifier);
    
    @WebMethod
    public void validateSession(SessionIdentifier sessionIdentifier);
    
    @WebMethod
    public void resetPassword(String loginName);
    
    /**
     * changePassword finds the user through the session, while changePasswordByLoginName below
     * finds the user by login name; both require the old password.
     */
    @WebMethod
    public void changePassword (String oldPassword, String newPassword, SessionIdentifier sessionIdentifier);
    
    @WebMethod
    public void changePasswordByLoginName(String oldPassword, String newPassword, String loginName);
    
    /**
     * Checks a password in the context of a session and returns the result as a boolean rather
     * than failing.
     */
    @WebMethod
    public boolean validatePassword (String password, SessionIdentifier sessionIdentifier);

    /**
     * Unlike validatePassword, takes no session, so only the password string itself is passed in.
     */
    @WebMethod
    public boolean validatePasswordAgainstRules (String password);
    
    @WebMethod
    public FeaturePermissionMapBean getFeaturePermissionMap (SessionIdentifier sessionIdentifier);
    
    @WebMethod
    public LoginSession loginFromEntryPoint(String userName, String userName1, String entryPointCfg);
    
    /**
     * Has no parameters, so anything it returns must be determined on the server side and not from
     * the arguments.
     */
    @WebMethod
    public LoginSession getSSOSecuritySession();
    
    @WebMethod
    public LoginSession getLoginSession(String userId);	
    
}
