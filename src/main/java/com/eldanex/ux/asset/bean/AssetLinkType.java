/*
 * Asset link type reusing relationship type id, name and kind.
 */
package com.eldanex.ux.asset.bean;

import com.eldanex.ux.object.bean.ObjectRelationshipType;

public class AssetLinkType extends ObjectRelationshipType {
}
