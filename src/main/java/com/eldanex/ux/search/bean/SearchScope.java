package com.eldanex.ux.search.bean;

import java.io.Serializable;

public class SearchScope implements Serializable {
	private String id;
	private String name;
	private String objectKind;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getObjectKind() {
		return objectKind;
	}

	public void setObjectKind(String objectKind) {
		this.objectKind = objectKind;
	}
}
