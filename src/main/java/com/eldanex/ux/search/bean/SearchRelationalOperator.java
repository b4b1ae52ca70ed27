package com.eldanex.ux.search.bean;

import java.io.Serializable;

public class SearchRelationalOperator implements Serializable {
	private String id;
	private String dataType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
}
