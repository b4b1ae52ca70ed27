package com.eldanex.ux.category.bean;

import com.eldanex.ux.common.bean.CategoryIdentifier;

import java.io.Serializable;

public class Category implements Serializable {
	private CategoryIdentifier id;
	private String name;
	private String parentId;
	private Long assetCount;

	public CategoryIdentifier getId() {
		return id;
	}

	public void setId(CategoryIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public Long getAssetCount() {
		return assetCount;
	}

	public void setAssetCount(Long assetCount) {
		this.assetCount = assetCount;
	}
}
