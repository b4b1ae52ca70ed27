/*
 * Serves security policies from the shared in-memory repository after checking the caller's
 * session. The summary list copies each policy's id and name. On request it also adds the calling
 * user's combined permissions for that one policy, gathered from every group that lists the user.
 */
package com.eldanex.service.security;

import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.security.bean.SecurityPolicy;
import com.eldanex.ux.security.bean.SecurityPolicySummary;
import com.eldanex.ux.user.bean.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.security.EldanexSecurityService", serviceName = "EldanexSecurityService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexSecurityServiceImpl implements EldanexSecurityService {
	private final EldanexRepository repository = EldanexRepository.get();

	public List<SecurityPolicy> getSecurityPolicyList(SessionIdentifier sessionId) {
		// Called only for its check: an unknown, ended or timed-out session throws before the list
		// is returned.
		repository.user(sessionId);
		return repository.policies;
	}

	public List<SecurityPolicySummary> getSecurityPolicySummaryList(boolean autoFill, SessionIdentifier sessionId) {
		User user = repository.user(sessionId);
		List<SecurityPolicySummary> summaries = new ArrayList<>();
		for (SecurityPolicy policy : repository.policies) {
			SecurityPolicySummary summary = new SecurityPolicySummary();
			summary.setId(policy.getId());
			summary.setName(policy.getName());
			// Without autoFill the summary's permissions stay unset; with it,
			// repository.permissions is limited to this one policy's id.
			if (autoFill) {
				summary.setPermissions(repository.permissions(user, Collections.singleton(policy.getId().getId())));
			}
			summaries.add(summary);
		}
		return summaries;
	}
}
