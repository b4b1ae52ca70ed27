/*
 * JAXB root element that wraps a two-level map of counts: an outer string key maps to an inner map
 * from string keys to Long counts. Its fields are bound directly, and
 * MapofContainerChildCountAdapter turns the nested map into lists of entries for the XML.
 */
package com.eldanex.service.util;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ContainerObjectCountsWrapper {

    @XmlJavaTypeAdapter(type = Map.class, value = MapofContainerChildCountAdapter.class)
    Map<String, Map<String, Long>> containerAssetCountMap = new HashMap<String, Map<String, Long>>();

    public ContainerObjectCountsWrapper() {
    }

    public ContainerObjectCountsWrapper(Map<String, Map<String, Long>> map) {
        // Keeps the caller's map instance, so a null argument replaces the empty default.
        containerAssetCountMap = map;
    }

    public Map<String, Map<String, Long>> getContainerAssetCountMap() {
        return containerAssetCountMap;
    }

    public void setContainerAssetCountMap(Map<String, Map<String, Long>> containerAssetCountMap) {
        this.containerAssetCountMap = containerAssetCountMap;
    }
}
