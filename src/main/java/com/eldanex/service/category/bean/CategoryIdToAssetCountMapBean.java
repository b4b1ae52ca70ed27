/*
 * Serializable holder for a String-to-Long map of asset counts, returned by a web service call;
 * the setter and getter share the same map reference.
 */
package com.eldanex.service.category.bean;

import java.io.Serializable;
import java.util.Map;

public class CategoryIdToAssetCountMapBean implements Serializable
{
  private Map<String,Long> categoryIdsToAssetCountMap;

  public Map<String, Long> getCategoryIdToAssetCountMap()
  {
    return categoryIdsToAssetCountMap;
  }

  public void setCategoryIdToAssetCountMap(Map<String, Long> categoryIdToAssetCountMap)
  {
    categoryIdsToAssetCountMap = categoryIdToAssetCountMap;
  }
}
