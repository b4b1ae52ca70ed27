/*
 * SOAP interface for managing user groups and their membership, running through the
 * /uxws_handlers.xml handler chain with a SessionIdentifier on every call. Single groups are
 * addressed by UserGroupIdentifier, while lookups by name or by OTDS group mapping value return
 * arrays. Membership changes come in two forms: one group with a UserGroupIdentifier, returning a
 * String, or several groups given as plain id strings, returning nothing.
 */
package com.eldanex.service.usergroup;

import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.security.bean.UserGroupIdentifier;
import com.eldanex.ux.user.bean.User;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

@WebService(name = "EldanexUserGroupService", targetNamespace = "http://www.eldanex.com/ws/api")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file = "/uxws_handlers.xml")
public interface EldanexUserGroupService {
	@WebMethod public String createUserGroup(UserGroup userGroup, SessionIdentifier sessionId);	
	/**
	 * Returns an array of groups, unlike retrieveUserGroup, which returns one group for an
	 * identifier.
	 */
	@WebMethod public UserGroup[] retrieveUserGroupsByName(String value, SessionIdentifier sessionId);
	@WebMethod public UserGroup[] retrieveUserGroupsByOtdsGroupMapping(String value, SessionIdentifier sessionId);
	@WebMethod public UserGroup retrieveUserGroup(UserGroupIdentifier id, SessionIdentifier sessionId);	
	@WebMethod public boolean deleteUserGroup(UserGroupIdentifier id, SessionIdentifier sessionId);
	@WebMethod public String updateUserGroup(UserGroup userGroup, SessionIdentifier sessionId);
	@WebMethod public String addUsersToUserGroup(UserGroupIdentifier userGroupId, String[] userIds, SessionIdentifier sessionId);
	/**
	 * This multi-group form takes group ids as plain strings rather than UserGroupIdentifier and
	 * returns no result.
	 */
	@WebMethod public void addUsersToUserGroups(String[] userIds, String[] userGroupIds, SessionIdentifier sessionId);
	@WebMethod public void removeUsersFromUserGroups(String[] userIds, String[] userGroupIds, SessionIdentifier sessionId);
	@WebMethod public String removeUsersFromUserGroup(UserGroupIdentifier userGroupId, String[] userIds, SessionIdentifier sessionId);
	/**
	 * Returns the group's users as a User array, while retrieveUserGroupChildren returns a
	 * UserGroup array for the same kind of identifier.
	 */
	@WebMethod public User[] retrieveUserGroupUsers(UserGroupIdentifier userGroupId, SessionIdentifier sessionId);
	@WebMethod public UserGroup[] retrieveUserGroupChildren(UserGroupIdentifier userGroupId, SessionIdentifier sessionId);
}
