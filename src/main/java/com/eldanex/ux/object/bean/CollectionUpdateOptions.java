package com.eldanex.ux.object.bean;

import java.io.Serializable;

public class CollectionUpdateOptions implements Serializable {
	private boolean keepDuplicates;

	public boolean isKeepDuplicates() {
		return keepDuplicates;
	}

	public void setKeepDuplicates(boolean keepDuplicates) {
		this.keepDuplicates = keepDuplicates;
	}
}
