package com.eldanex.ux.object.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DAMObjectCollection implements Serializable {
	private DAMObjectCollectionIdentifier collectionIdentifier;
	private int totalCount;
	private List<DAMObject> objects = new ArrayList<DAMObject>();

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

	public List<DAMObject> getObjects() {
		return objects;
	}

	public void setObjects(List<DAMObject> objects) {
		this.objects = objects;
	}
}
