/*
 * Wraps a list of SecurityPolicySummary values, the element type that
 * EldanexSecurityService.getSecurityPolicySummaryList returns, as one serializable bean.
 */
package com.eldanex.service.security.bean;

import com.eldanex.ux.security.bean.SecurityPolicySummary;

import java.io.Serializable;
import java.util.List;

public class SecurityPolicySummaryListBean implements Serializable
{
	private List<SecurityPolicySummary> securityPolicySummaryList;

	public List<SecurityPolicySummary> getSecurityPolicySummaryList()
	{
		return securityPolicySummaryList;
	}

	public void setSecurityPolicySummaryList(
			List<SecurityPolicySummary> securityPolicySummaryList)
	{
		// Keeps the given list reference as is; nothing is copied or checked, so a null or empty
		// list is read back unchanged.
		this.securityPolicySummaryList = securityPolicySummaryList;
	}
	
	
	
	
}
