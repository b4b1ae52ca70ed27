package com.eldanex.ux.userpreference.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPreferences implements Serializable {
	private List<UserPreference> preferences = new ArrayList<UserPreference>();

	public List<UserPreference> getPreferences() {
		return preferences;
	}

	public void setPreferences(List<UserPreference> preferences) {
		this.preferences = preferences;
	}
}
