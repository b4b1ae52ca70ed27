package com.eldanex.ux.security.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserGroup implements Serializable {
	private String id;
	private String name;
	private String parentId;
	private String directoryGroupMapping;
	private List<String> userIds = new ArrayList<String>();
	private List<String> featurePermissions = new ArrayList<String>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public List<String> getFeaturePermissions() {
		return featurePermissions;
	}

	public void setFeaturePermissions(List<String> featurePermissions) {
		this.featurePermissions = featurePermissions;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getDirectoryGroupMapping() {
		return directoryGroupMapping;
	}

	public void setDirectoryGroupMapping(String directoryGroupMapping) {
		this.directoryGroupMapping = directoryGroupMapping;
	}
}
