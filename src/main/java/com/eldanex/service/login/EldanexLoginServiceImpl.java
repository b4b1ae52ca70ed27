package com.eldanex.service.login;

import static com.eldanex.service.util.EldanexRepository.fault;

import com.eldanex.security.SecuritySession;
import com.eldanex.service.login.bean.FeaturePermissionMapBean;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.service.util.EldanexRepository.Session;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.login.bean.LoginSession;
import com.eldanex.ux.security.bean.UserGroup;
import com.eldanex.ux.user.bean.User;

import java.util.Map;
import java.util.TreeMap;
import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

@WebService(endpointInterface = "com.eldanex.service.login.EldanexLoginService", serviceName = "EldanexLoginService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexLoginServiceImpl implements EldanexLoginService {
	@Resource
	private WebServiceContext context;
	private final EldanexRepository repository = EldanexRepository.get();

	public LoginSession login(String userName, String password) {
		User user = repository.findUser(userName);
		if (user == null || !repository.passwords.get(user.getUserId()).equals(password)) {
			throw fault("Wrong user name or password");
		}
		return loginSession(repository.openSession(user));
	}

	public LoginSession loginPreauthorizedUser(String userName) {
		return loginFromEntryPoint(userName, null, null);
	}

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
		String userName = (String) context.getMessageContext().get("Username");
		if (userName == null) {
			throw fault("No single sign-on security header");
		}
		return loginPreauthorizedUser(userName);
	}

	public LoginSession getLoginSession(String userId) {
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
		loginSession.setUser(repository.findUserById(session.userId));
		return loginSession;
	}

	public void logout(SessionIdentifier sessionIdentifier) {
		repository.sessions.remove(repository.session(sessionIdentifier, true).id);
	}

	public void logoutUxOnly(SessionIdentifier sessionIdentifier) {
		repository.session(sessionIdentifier, false).uxEnded = true;
	}

	public void sessionKeepAlive(SessionIdentifier sessionIdentifier) {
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
		Map<String, Boolean> permissions = new TreeMap<String, Boolean>();
		for (UserGroup group : repository.groups) {
			for (String feature : group.getFeaturePermissions()) {
				permissions.merge(feature, group.getUserIds().contains(userId), Boolean::logicalOr);
			}
		}
		FeaturePermissionMapBean bean = new FeaturePermissionMapBean();
		bean.setFeaturePermissions(permissions);
		return bean;
	}

	public void resetPasswordByLoginName(String loginName) {
		throw fault("Not available yet");
	}

	public void resetPasswordByEmailAddress(String emailAddress) {
		throw fault("Not available yet");
	}

	public void resetPassword(String loginName) {
		throw fault("Not available yet");
	}

	public void changePassword(String oldPassword, String newPassword, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public void changePasswordByLoginName(String oldPassword, String newPassword, String loginName) {
		throw fault("Not available yet");
	}

	public boolean validatePassword(String password, SessionIdentifier sessionIdentifier) {
		throw fault("Not available yet");
	}

	public boolean validatePasswordAgainstRules(String password) {
		throw fault("Not available yet");
	}
}
