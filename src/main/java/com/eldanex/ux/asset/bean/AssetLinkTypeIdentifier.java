/*
 * Typed identifier for asset link types, compared by id alone.
 */
package com.eldanex.ux.asset.bean;

import com.eldanex.ux.common.bean.Identifier;

public class AssetLinkTypeIdentifier extends Identifier {
}
