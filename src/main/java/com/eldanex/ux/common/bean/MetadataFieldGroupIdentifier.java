package com.eldanex.ux.common.bean;

public class MetadataFieldGroupIdentifier extends Identifier {
	public MetadataFieldGroupIdentifier() {
	}

	public MetadataFieldGroupIdentifier(String id) {
		super(id);
	}
}
