package com.eldanex.ux.category.bean;

import java.io.Serializable;

public class CategoryDataRequest implements Serializable {
	private boolean includeAssetCount;

	public boolean isIncludeAssetCount() {
		return includeAssetCount;
	}

	public void setIncludeAssetCount(boolean includeAssetCount) {
		this.includeAssetCount = includeAssetCount;
	}
}
