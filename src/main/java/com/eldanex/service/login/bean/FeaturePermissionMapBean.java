/*
 * Serializable wrapper for a map from feature keys to Boolean flags, returned by the login
 * service's getFeaturePermissionMap.
 */
package com.eldanex.service.login.bean;

import java.io.Serializable;
import java.util.Map;

public class FeaturePermissionMapBean implements Serializable {

	private Map<String, Boolean> featurePermissions;

	public void setFeaturePermissions(Map<String, Boolean> featurePermissions) {
		this.featurePermissions = featurePermissions;
	}

	public Map<String, Boolean> getFeaturePermissions() {
		return featurePermissions;
	}
}
