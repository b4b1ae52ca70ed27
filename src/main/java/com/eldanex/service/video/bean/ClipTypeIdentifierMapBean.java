/*
 * Bean carrying a string-keyed map of ClipTypeIdentifier values. Unlike UserPreferenceMapBean, it
 * does not implement Serializable.
 */
package com.eldanex.service.video.bean;

import com.eldanex.ux.video.bean.ClipTypeIdentifier;

import java.util.Map;

public class ClipTypeIdentifierMapBean {
    private Map<String, ClipTypeIdentifier> clipTypeIdentifierMap;

    public Map<String, ClipTypeIdentifier> getClipTypeIdentifierMap() {
        return clipTypeIdentifierMap;
    }

    public void setClipTypeIdentifierMap(Map<String, ClipTypeIdentifier> clipTypeIdentifierMap) {
        this.clipTypeIdentifierMap = clipTypeIdentifierMap;
    }
}
