package com.eldanex.ux.common.bean;

public class DeliveryTemplateIdentifier extends Identifier {
	public DeliveryTemplateIdentifier() {
	}

	public DeliveryTemplateIdentifier(String id) {
		super(id);
	}
}
