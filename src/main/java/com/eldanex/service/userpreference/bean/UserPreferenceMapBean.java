/*
 * Serializable holder for a map from string keys to UserPreference values, passed by the map-based
 * get and set operations of the user preference service.
 */
package com.eldanex.service.userpreference.bean;

import com.eldanex.ux.userpreference.bean.UserPreference;

import java.io.Serializable;
import java.util.Map;

public class UserPreferenceMapBean implements Serializable {

    /**
     * Stays null until the setter is called, and the getter returns the stored map itself rather
     * than a copy.
     */
    private Map<String, UserPreference> userPrefernceMap;

    public Map<String, UserPreference> getUserPrefernceMap() {
        return userPrefernceMap;
    }

    public void setUserPrefernceMap(Map<String, UserPreference> userPrefernceMap) {
        this.userPrefernceMap = userPrefernceMap;
    }
}
