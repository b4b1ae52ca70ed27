package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetadataCollection implements Serializable {
	private List<MetadataIdentifier> fieldIds = new ArrayList<MetadataIdentifier>();

	public List<MetadataIdentifier> getFieldIds() {
		return fieldIds;
	}

	public void setFieldIds(List<MetadataIdentifier> fieldIds) {
		this.fieldIds = fieldIds;
	}
}
