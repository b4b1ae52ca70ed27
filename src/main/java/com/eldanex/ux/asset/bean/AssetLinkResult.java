/*
 * Asset link result reusing the acted-on and not-acted-on id lists.
 */
package com.eldanex.ux.asset.bean;

import com.eldanex.ux.object.bean.ObjectActionResult;

public class AssetLinkResult extends ObjectActionResult {
}
