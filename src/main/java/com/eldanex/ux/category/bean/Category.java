/*
 * Category bean whose parent is a plain string id, with an asset count that stays null until set.
 */
package com.eldanex.ux.category.bean;

import com.eldanex.ux.common.bean.CategoryIdentifier;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class Category implements Serializable {
	private CategoryIdentifier id;
	private String name;
	private String parentId;
	private Long assetCount;
}
