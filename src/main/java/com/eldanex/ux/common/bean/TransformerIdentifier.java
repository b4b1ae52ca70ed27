package com.eldanex.ux.common.bean;

public class TransformerIdentifier extends Identifier {
	public TransformerIdentifier() {
	}

	public TransformerIdentifier(String id) {
		super(id);
	}
}
