package com.eldanex.ux.common.bean;

public class ProcessIdentifier extends Identifier {
	public ProcessIdentifier() {
	}

	public ProcessIdentifier(String id) {
		super(id);
	}
}
