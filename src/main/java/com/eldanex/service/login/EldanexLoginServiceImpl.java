/*
 * Web service endpoint for login, logout, session queries, feature permissions and password
 * handling over the shared repository. Login paths find a user, open a repository session and turn
 * it into a LoginSession through loginSession, which looks the user up again by id. Passwords are
 * plain strings in the repository's passwords map keyed by user id; they are compared with equals
 * and replaced by reset or change. Session calls pass a flag to repository.session: true for
 * logout and getSecuritySession, false everywhere else.
 */
package com.eldanex.service.login;

import static com.eldanex.service.util.EldanexRepository.fault;
import static com.eldanex.service.util.EldanexRepository.find;

import com.eldanex.security.SecuritySession;
import com.eldanex.service.login.bean.FeaturePermissionMapBean;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.service.util.EldanexRepository.Session;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.login.bean.LoginSession;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.system.bean.PasswordRules;
import com.eldanex.ux.user.bean.User;

import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;
import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

@WebService(endpointInterface = "com.eldanex.service.login.EldanexLoginService", serviceName = "EldanexLoginService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexLoginServiceImpl implements EldanexLoginService {
	private static final Logger LOG = Logger.getLogger(EldanexLoginServiceImpl.class.getName());
	/**
	 * One shared generator draws both the characters and their insert positions for reset
	 * passwords.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();
	/**
	 * Injected by the container; getSSOSecuritySession reads the current message context through
	 * it.
	 */
	@Resource
	private WebServiceContext context;
	private final EldanexRepository repository = EldanexRepository.get();

	public LoginSession login(String userName, String password) {
		User user = repository.findUser(userName);
		// An unknown user and a wrong password give the same fault text, and the passwords map is
		// read only once a user was found.
		if (user == null || !repository.passwords.get(user.getUserId()).equals(password)) {
			throw fault("Wrong user name or password");
		}
		return loginSession(repository.openSession(user));
	}

	public LoginSession loginPreauthorizedUser(String userName) {
		// With a null fallback name, a missing userName leads to findUser(null) and then to the
		// unknown-user fault.
		return loginFromEntryPoint(userName, null, null);
	}

	/**
	 * userName is tried first and userName1 only when that finds nothing; entryPointCfg is never
	 * read, and the fault names only userName.
	 */
	public LoginSession loginFromEntryPoint(String userName, String userName1, String entryPointCfg) {
		User user = repository.findUser(userName);
		if (user == null) {
			user = repository.findUser(userName1);
		}
		if (user == null) {
			throw fault("Unknown user: " + userName);
		}
		return loginSession(repository.openSession(user));
	}

	public LoginSession getSSOSecuritySession() {
		// The Username property is cast to String; when it is absent the result is null and the
		// call faults.
		String userName = (String) context.getMessageContext().get("Username");
		if (userName == null) {
			throw fault("No single sign-on security header");
		}
		return loginPreauthorizedUser(userName);
	}

	public LoginSession getLoginSession(String userId) {
		// Returns the first session in the map's iteration order for this user whose UX part has
		// not ended, so with several open sessions that order picks the winner.
		for (Session session : repository.sessions.values()) {
			if (session.userId.equals(userId) && !session.uxEnded) {
				return loginSession(session);
			}
		}
		throw fault("No open session for user: " + userId);
	}

	private LoginSession loginSession(Session session) {
		LoginSession loginSession = new LoginSession();
		loginSession.setSessionIdentifier(new SessionIdentifier(session.id));
		// The user is looked up afresh from the session's user id rather than passed in.
		loginSession.setUser(repository.findUserById(session.userId));
		return loginSession;
	}

	public void logout(SessionIdentifier sessionIdentifier) {
		// The session record is resolved first, and its own id is the key removed from the map.
		repository.sessions.remove(repository.session(sessionIdentifier, true).id);
	}

	public void logoutUxOnly(SessionIdentifier sessionIdentifier) {
		// Only marks the UX part as ended; the session stays in the map, and getLoginSession skips
		// it from then on.
		repository.session(sessionIdentifier, false).uxEnded = true;
	}

	public void sessionKeepAlive(SessionIdentifier sessionIdentifier) {
		// sessionKeepAlive and validateSession do the same thing: resolve the session with flag
		// false and nothing else.
		repository.session(sessionIdentifier, false);
	}

	public void validateSession(SessionIdentifier sessionIdentifier) {
		repository.session(sessionIdentifier, false);
	}

	public SecuritySession getSecuritySession(SessionIdentifier sessionIdentifier) {
		User user = repository.findUserById(repository.session(sessionIdentifier, true).userId);
		SecuritySession securitySession = new SecuritySession();
		securitySession.setUserId(user.getUserId());
		securitySession.setLoginName(user.getLoginName());
		return securitySession;
	}

	public FeaturePermissionMapBean getFeaturePermissionMap(SessionIdentifier sessionIdentifier) {
		String userId = repository.user(sessionIdentifier).getUserId();
		// The TreeMap keeps the returned features sorted by name.
		Map<String, Boolean> permissions = new TreeMap<>();
		for (UserGroup group : repository.groups) {
			for (String feature : group.getFeaturePermissions()) {
				// A feature is true when any group granting it contains the user: feature F in
				// group A without the user and group B with the user gives false, then false OR
				// true, so true; a feature granted only by groups without the user stays false.
				permissions.merge(feature, group.getUserIds().contains(userId), Boolean::logicalOr);
			}
		}
		FeaturePermissionMapBean bean = new FeaturePermissionMapBean();
		bean.setFeaturePermissions(permissions);
		return bean;
	}

	public void resetPasswordByLoginName(String loginName) {
		reset(find(repository.users, User::getLoginName, loginName, "user"));
	}

	/**
	 * Identical to resetPasswordByLoginName.
	 */
	public void resetPassword(String loginName) {
		resetPasswordByLoginName(loginName);
	}

	public void resetPasswordByEmailAddress(String emailAddress) {
		reset(find(repository.users, User::getEmailAddress, emailAddress, "e-mail address"));
	}

	private void reset(User user) {
		// Builds the new password by random inserts: the rule's minimum digits, uppercase and
		// special characters first, then lowercase letters up to the larger of 12 and the rule's
		// minimum length.
		PasswordRules rules = repository.passwordRules(user.getUserPartitionId());
		StringBuilder password = new StringBuilder();
		append(password, "0123456789", rules.getMinimumDigits());
		append(password, "ABCDEFGHJKLMNPQRSTUVWXYZ", rules.getMinimumUppercase());
		append(password, "#%*+-=?@", rules.getMinimumSpecialCharacters());
		// Minimums of 2 digits, 1 uppercase and 1 special with length 10 give 4 characters, then
		// max(12, 10) - 4 = 8 lowercase, 12 in all; if the minimums already exceed that target the
		// count is negative and the loop adds nothing.
		append(password, "abcdefghijkmnopqrstuvwxyz", Math.max(12, rules.getMinimumLength()) - password.length());
		repository.passwords.put(user.getUserId(), password.toString());
		LOG.info("Password reset mail to " + user.getEmailAddress() + ": the new password of " + user.getLoginName() + " is " + password);
	}

	private static void append(StringBuilder password, String characters, int count) {
		for (int i = 0; i < count; i++) {
			// Each character goes in at a random position from 0 to the current length, so the
			// character classes end up mixed rather than grouped in append order.
			password.insert(RANDOM.nextInt(password.length() + 1), characters.charAt(RANDOM.nextInt(characters.length())));
		}
	}

	public void changePassword(String oldPassword, String newPassword, SessionIdentifier sessionIdentifier) {
		change(repository.user(sessionIdentifier), oldPassword, newPassword);
	}

	public void changePasswordByLoginName(String oldPassword, String newPassword, String loginName) {
		change(find(repository.users, User::getLoginName, loginName, "user"), oldPassword, newPassword);
	}

	private void change(User user, String oldPassword, String newPassword) {
		// The old password is checked before the rules, and nothing is stored unless both checks
		// pass.
		if (!repository.passwords.get(user.getUserId()).equals(oldPassword)) {
			throw fault("Wrong old password");
		}
		if (!repository.keepsRules(newPassword, repository.passwordRules(user.getUserPartitionId()))) {
			throw fault("The new password breaks the password rules");
		}
		repository.passwords.put(user.getUserId(), newPassword);
	}

	public boolean validatePassword(String password, SessionIdentifier sessionIdentifier) {
		// A mismatch returns false rather than faulting.
		return repository.passwords.get(repository.user(sessionIdentifier).getUserId()).equals(password);
	}

	public boolean validatePasswordAgainstRules(String password) {
		// No user is known here, so the rules for a null partition are used.
		return repository.keepsRules(password, repository.passwordRules(null));
	}
}
