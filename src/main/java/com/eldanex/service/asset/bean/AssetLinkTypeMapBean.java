package com.eldanex.service.asset.bean;

import com.eldanex.ux.asset.bean.AssetLinkType;

import java.io.Serializable;
import java.util.Map;

/**
 * This object is for returning the AssetLinkTypes across a web service interface.
 *
 * @see com.eldanex.ux.asset.bean.AssetLinkType
 */
public class AssetLinkTypeMapBean implements Serializable
{
  /**
   * This field is package-private rather than private, and its name differs from the property name
   * that the accessors expose. Code in the same package can reach it directly.
   */
  Map<String, AssetLinkType> assetLinkTypesMap;

  /**
   * This returns the stored map itself, so changes the caller makes are seen by this bean. It
   * returns null until the setter has been called.
   */
  public Map<String, AssetLinkType> getAssetLinkTypeMap()
  {
    return assetLinkTypesMap;
  }

  /**
   * This keeps a reference to the caller's map instead of a copy.
   */
  public void setAssetLinkTypeMap(Map<String, AssetLinkType> assetLinkTypeMap)
  {
    this.assetLinkTypesMap = assetLinkTypeMap;
  }
}
