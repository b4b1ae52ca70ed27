package com.eldanex.ux.object.bean;

import java.io.Serializable;

public class DAMObjectCollectionPropertyRequest implements Serializable {
	private int startIndex;
	private int pageSize;

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
