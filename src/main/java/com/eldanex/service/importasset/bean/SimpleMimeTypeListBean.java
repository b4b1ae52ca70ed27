/*
 * Serializable wrapper around a list of SimpleMimeType entries; the setter keeps the given list
 * reference, and the getter returns that same reference.
 */
package com.eldanex.service.importasset.bean;

import com.eldanex.ux.importasset.bean.SimpleMimeType;

import java.io.Serializable;
import java.util.List;

public class SimpleMimeTypeListBean implements Serializable {
	private List<SimpleMimeType> SimpleMimeTypeList;

	public List<SimpleMimeType> getSimpleMimeTypeList() {
		return this.SimpleMimeTypeList;
	}

	public void setSimpleMimeTypeList(List<SimpleMimeType> simpleMimeTypeList) {
		this.SimpleMimeTypeList = simpleMimeTypeList;
	}
	
}
