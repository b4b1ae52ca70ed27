/*
 * Converts between a nested map and list beans so JAXB can write the map out and read it back.
 * marshal turns each outer entry into a ContainerParentChildEntry holding one ContainerAssetCount
 * per inner entry. unmarshal rebuilds HashMaps from those lists. The three nested static classes
 * are the XML-side shapes, and they exist only for this conversion.
 */
package com.eldanex.service.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MapofContainerChildCountAdapter extends XmlAdapter<MapofContainerChildCountAdapter.ParentChildCountList, Map<String, Map<String, Long>>> {
    public static class ParentChildCountList {
        List<ContainerParentChildEntry> parentChildContainerCountList = new ArrayList<ContainerParentChildEntry>();

        public List<ContainerParentChildEntry> getParentChildContainerCountList() {
            return parentChildContainerCountList;
        }

        public void setParentChildContainerCountList(List<ContainerParentChildEntry> parentChildContainerCountList) {
            this.parentChildContainerCountList = parentChildContainerCountList;
        }
    }

    public static class ContainerParentChildEntry {
        String parentContainerId;
        List<ContainerAssetCount> childrenAssetCount = new ArrayList<ContainerAssetCount>();

        public List<ContainerAssetCount> getChildrenAssetCount() {
            return childrenAssetCount;
        }

        public void setChildrenAssetCount(List<ContainerAssetCount> childrenAssetCount) {
            this.childrenAssetCount = childrenAssetCount;
        }

        public String getParentContainerId() {
            return parentContainerId;
        }

        public void setParentContainerId(String parentContainerId) {
            this.parentContainerId = parentContainerId;
        }
    }

    /**
     * The fields objectType and objectCount are exposed through accessors named childContainerId
     * and assetCount, so the property names differ from the field names.
     */
    public static class ContainerAssetCount {
        String objectType;
        Long objectCount;

        public ContainerAssetCount() {
        }

        public ContainerAssetCount(String key, Long value) {
            objectType = key;
            objectCount = value;
        }

        public String getChildContainerId() {
            return objectType;
        }

        public void setChildContainerId(String childContainerId) {
            this.objectType = childContainerId;
        }

        public Long getAssetCount() {
            return objectCount;
        }

        public void setAssetCount(Long assetCount) {
            this.objectCount = assetCount;
        }
    }

    @Override
    public MapofContainerChildCountAdapter.ParentChildCountList marshal(Map<String, Map<String, Long>> map) throws Exception {
        // Entries appear in the outer map's iteration order. For example, {"A": {"x": 2, "y": 5}}
        // gives one entry with parent "A" and two counts, ("x", 2) and ("y", 5).
        ArrayList<ContainerParentChildEntry> retList = new ArrayList<ContainerParentChildEntry>();

        for (Map.Entry<String, Map<String, Long>> entry : map.entrySet()) {
            ContainerParentChildEntry parentChildEntry = new ContainerParentChildEntry();
            List<ContainerAssetCount> innerList = new ArrayList<ContainerAssetCount>();
            parentChildEntry.setParentContainerId(entry.getKey());
            // The inner list is attached and the entry added before the list is filled, which
            // works because the same list reference is filled by the loop below.
            parentChildEntry.setChildrenAssetCount(innerList);
            retList.add(parentChildEntry);

            // A null inner map makes this loop throw, so every outer value must be non-null.
            for (Map.Entry<String, Long> innerEntry : entry.getValue().entrySet()) {
                innerList.add(new ContainerAssetCount(innerEntry.getKey(), innerEntry.getValue()));
            }
        }

        ParentChildCountList list = new ParentChildCountList();
        list.setParentChildContainerCountList(retList);

        return list;
    }

    @Override
    public Map<String, Map<String, Long>> unmarshal(MapofContainerChildCountAdapter.ParentChildCountList parentChildCountList) throws Exception {
        // The result is a HashMap, so the list order from the XML is not kept.
        Map<String, Map<String, Long>> retMap = new HashMap<String, Map<String, Long>>();

        for (ContainerParentChildEntry entry : parentChildCountList.getParentChildContainerCountList()) {
            HashMap<String, Long> innerMap = new HashMap<String, Long>();
            // The map is put before it is filled, and the fill still shows up because the same
            // reference is stored. A repeated parent id replaces the earlier inner map entirely.
            retMap.put(entry.getParentContainerId(), innerMap);

            for (ContainerAssetCount innerEntry : entry.getChildrenAssetCount()) {
                // For a repeated child key within one parent, the last count wins. Null keys and
                // counts are stored as they are.
                innerMap.put(innerEntry.getChildContainerId(), innerEntry.getAssetCount());
            }
        }
        return retMap;
    }
}
