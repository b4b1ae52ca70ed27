package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.MetadataIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DAMObjectCollectionProperties implements Serializable {
	private DAMObjectCollectionIdentifier collectionIdentifier;
	private int totalCount;
	private List<MetadataIdentifier> fields = new ArrayList<MetadataIdentifier>();

	public DAMObjectCollectionIdentifier getCollectionIdentifier() {
		return collectionIdentifier;
	}

	public void setCollectionIdentifier(DAMObjectCollectionIdentifier collectionIdentifier) {
		this.collectionIdentifier = collectionIdentifier;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public List<MetadataIdentifier> getFields() {
		return fields;
	}

	public void setFields(List<MetadataIdentifier> fields) {
		this.fields = fields;
	}
}
