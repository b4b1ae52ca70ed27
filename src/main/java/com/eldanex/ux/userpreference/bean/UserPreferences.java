/*
 * Serializable wrapper around a list of preferences that starts empty rather than null.
 */
package com.eldanex.ux.userpreference.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class UserPreferences implements Serializable {
	private List<UserPreference> preferences = new ArrayList<>();
}
