/*
 * Options bean for asset linking that has no fields yet.
 */
package com.eldanex.ux.asset.bean;

import java.io.Serializable;

public class AssetLinkOptions implements Serializable {
}
