/*
 * Creates, reads, changes and deletes the user groups held in the repository's groups list, and
 * manages their lists of member ids. Lookups go through repository.group, which throws for an
 * unknown id. The search methods share groups(), which checks the session and filters the whole
 * list. Membership changes for one group or many all funnel into change(), which validates every
 * user id before editing any group.
 */
package com.eldanex.service.usergroup;

import static com.eldanex.service.util.EldanexRepository.fault;

import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.security.bean.UserGroupIdentifier;
import com.eldanex.ux.user.bean.User;

import java.util.function.Predicate;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.usergroup.EldanexUserGroupService", serviceName = "EldanexUserGroupService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexUserGroupServiceImpl implements EldanexUserGroupService {
	private final EldanexRepository repository = EldanexRepository.get();

	public String createUserGroup(UserGroup userGroup, SessionIdentifier sessionId) {
		repository.user(sessionId);
		String name = userGroup.getName();
		// Names must be non-empty and unique, compared exactly and case-sensitively.
		if (name == null || name.isEmpty() || repository.groups.stream().anyMatch(group -> group.getName().equals(name))) {
			throw fault("A new user group name is required: " + name);
		}
		userGroup.setId(repository.newId("g"));
		repository.groups.add(userGroup);
		return userGroup.getId();
	}

	public UserGroup retrieveUserGroup(UserGroupIdentifier id, SessionIdentifier sessionId) {
		repository.user(sessionId);
		return repository.group(id.getId());
	}

	public String updateUserGroup(UserGroup userGroup, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// repository.group throws for an unknown id, so update never adds a group. The incoming
		// object replaces the stored one at the same position.
		repository.groups.set(repository.groups.indexOf(repository.group(userGroup.getId())), userGroup);
		return userGroup.getId();
	}

	public boolean deleteUserGroup(UserGroupIdentifier id, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Returns false when no group had that id. Member lists of other groups and their parent
		// links are not touched.
		return repository.groups.removeIf(group -> group.getId().equals(id.getId()));
	}

	private UserGroup[] groups(SessionIdentifier sessionId, Predicate<UserGroup> filter) {
		repository.user(sessionId);
		return repository.groups.stream().filter(filter).toArray(UserGroup[]::new);
	}

	public UserGroup[] retrieveUserGroupsByName(String value, SessionIdentifier sessionId) {
		// Case-insensitive substring match, so "adm" finds "Administrators".
		return groups(sessionId, group -> group.getName().toLowerCase().contains(value.toLowerCase()));
	}

	public UserGroup[] retrieveUserGroupsByOtdsGroupMapping(String value, SessionIdentifier sessionId) {
		// Exact match against the group's directory mapping, so groups without a mapping never
		// match.
		return groups(sessionId, group -> value.equals(group.getDirectoryGroupMapping()));
	}

	public UserGroup[] retrieveUserGroupChildren(UserGroupIdentifier userGroupId, SessionIdentifier sessionId) {
		// Called only for its check: an unknown parent id throws here, before groups() checks the
		// session.
		repository.group(userGroupId.getId());
		return groups(sessionId, group -> userGroupId.getId().equals(group.getParentId()));
	}

	public User[] retrieveUserGroupUsers(UserGroupIdentifier userGroupId, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Each member id is turned into its User, and an id with no matching user makes the call
		// throw.
		return repository.group(userGroupId.getId()).getUserIds().stream().map(repository::findUserById).toArray(User[]::new);
	}

	public String addUsersToUserGroup(UserGroupIdentifier userGroupId, String[] userIds, SessionIdentifier sessionId) {
		addUsersToUserGroups(userIds, new String[] {userGroupId.getId()}, sessionId);
		return userGroupId.getId();
	}

	public String removeUsersFromUserGroup(UserGroupIdentifier userGroupId, String[] userIds, SessionIdentifier sessionId) {
		removeUsersFromUserGroups(userIds, new String[] {userGroupId.getId()}, sessionId);
		return userGroupId.getId();
	}

	public void addUsersToUserGroups(String[] userIds, String[] userGroupIds, SessionIdentifier sessionId) {
		change(userIds, userGroupIds, sessionId, true);
	}

	public void removeUsersFromUserGroups(String[] userIds, String[] userGroupIds, SessionIdentifier sessionId) {
		change(userIds, userGroupIds, sessionId, false);
	}

	private void change(String[] userIds, String[] userGroupIds, SessionIdentifier sessionId, boolean add) {
		repository.user(sessionId);
		for (String userId : userIds) {
			// Checked up front, so an unknown user id throws before any group is changed.
			repository.findUserById(userId);
		}
		for (String groupId : userGroupIds) {
			UserGroup group = repository.group(groupId);
			for (String userId : userIds) {
				// Removing first means that adding an existing member leaves one copy rather than
				// two. For a removal the add step is skipped.
				group.getUserIds().remove(userId);
				if (add) {
					group.getUserIds().add(userId);
				}
			}
		}
	}
}
