/*
 * SOAP interface for creating, reading, listing, updating and deleting users, with every operation
 * taking a SessionIdentifier and running through the /uxws_handlers.xml handler chain.
 */
package com.eldanex.service.user;

import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.user.bean.User;
import com.eldanex.ux.user.bean.UserCriteria;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

@WebService(name = "EldanexUserService", targetNamespace = "http://www.eldanex.com/ws/api")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file = "/uxws_handlers.xml")
public interface EldanexUserService {
	
	@WebMethod public String createEldanexUser(User user, SessionIdentifier sessionId);	
	@WebMethod public User retrieveUser(String userID, SessionIdentifier sessionId);
	/**
	 * startPos and numResults are primitive ints, so a caller cannot leave them null.
	 */
	@WebMethod public List<User> retrieveUsers(UserCriteria criteria, int startPos, int numResults, SessionIdentifier sessionId);
	@WebMethod public String updateEldanexUser(User user, SessionIdentifier sessionId);
	/**
	 * Returns a boolean, while create and update return a String.
	 */
	@WebMethod public boolean deleteEldanexUser(String userID, SessionIdentifier sessionId);
	
}
