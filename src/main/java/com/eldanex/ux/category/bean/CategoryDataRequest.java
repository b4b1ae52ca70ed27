/*
 * Category request flag for counting assets, false by default.
 */
package com.eldanex.ux.category.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class CategoryDataRequest implements Serializable {
	private boolean includeAssetCount;
}
