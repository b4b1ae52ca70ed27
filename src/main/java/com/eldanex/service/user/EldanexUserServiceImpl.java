/*
 * Manages users in the repository's users list, and every public method checks the caller's
 * session first. keepPassword checks any password passed in against the partition's password
 * rules. It then moves the password into the separate passwords map, keyed by user id, and clears
 * it from the User before storing. Deleting a user also strips that user's group memberships,
 * sessions and stored password.
 */
package com.eldanex.service.user;

import static com.eldanex.service.util.EldanexRepository.fault;

import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.user.bean.User;
import com.eldanex.ux.user.bean.UserCriteria;

import java.util.Comparator;
import java.util.List;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.user.EldanexUserService", serviceName = "EldanexUserService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexUserServiceImpl implements EldanexUserService {
	private final EldanexRepository repository = EldanexRepository.get();

	public String createEldanexUser(User user, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Login names must be non-empty and not already in use; findUser compares them exactly and
		// case-sensitively.
		if (user.getLoginName() == null || user.getLoginName().isEmpty() || repository.findUser(user.getLoginName()) != null) {
			throw fault("A new login name is required: " + user.getLoginName());
		}
		if (user.getPassword() == null) {
			throw fault("A password is required");
		}
		// The id must be set before keepPassword, because the password is stored under it.
		user.setUserId(repository.newId("u"));
		repository.users.add(keepPassword(user));
		return user.getUserId();
	}

	public String updateEldanexUser(User user, SessionIdentifier sessionId) {
		repository.user(sessionId);
		User old = repository.findUserById(user.getUserId());
		// findUserById throws for an unknown id, so this only replaces an existing user. A null
		// password leaves the stored password untouched.
		repository.users.set(repository.users.indexOf(old), keepPassword(user));
		return user.getUserId();
	}

	private User keepPassword(User user) {
		if (user.getPassword() != null) {
			// The rules come from the user's partition, falling back to the default set as
			// passwordRules chooses.
			if (!repository.keepsRules(user.getPassword(), repository.passwordRules(user.getUserPartitionId()))) {
				throw fault("The password breaks the password rules");
			}
			repository.passwords.put(user.getUserId(), user.getPassword());
			user.setPassword(null);
		}
		return user;
	}

	public boolean deleteEldanexUser(String userID, SessionIdentifier sessionId) {
		repository.user(sessionId);
		repository.groups.forEach(group -> group.getUserIds().remove(userID));
		repository.sessions.values().removeIf(session -> session.userId.equals(userID));
		repository.passwords.remove(userID);
		// Returns true only if a user with that id was in the list; the other cleanups run either
		// way.
		return repository.users.removeIf(user -> user.getUserId().equals(userID));
	}

	public User retrieveUser(String userID, SessionIdentifier sessionId) {
		repository.user(sessionId);
		return repository.findUserById(userID);
	}

	public List<User> retrieveUsers(UserCriteria criteria, int startPos, int numResults, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Paging applies after filtering and sorting by login name, so startPos 20 with numResults
		// 10 gives the 21st to 30th matches.
		return repository.users.stream()
				.filter(user -> startsWith(user.getLoginName(), criteria.getLoginName()) && startsWith(user.getEmailAddress(), criteria.getEmailAddress()))
				.sorted(Comparator.comparing(User::getLoginName)).skip(startPos).limit(numResults).toList();
	}

	private static boolean startsWith(String value, String prefix) {
		// A null criterion matches every user. Otherwise the match is a case-insensitive prefix,
		// so "ad" matches "Admin".
		return prefix == null || (value != null && value.toLowerCase().startsWith(prefix.toLowerCase()));
	}
}
