package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.ObjectIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DAMObjectRequest implements Serializable {
	private List<ObjectIdentifier> objectIdentifiers = new ArrayList<ObjectIdentifier>();
	private DAMObjectCollectionPropertyRequest propertyRequest;
	private ObjectDataTemplateIdentifier dataTemplateIdentifier;

	public List<ObjectIdentifier> getObjectIdentifiers() {
		return objectIdentifiers;
	}

	public void setObjectIdentifiers(List<ObjectIdentifier> objectIdentifiers) {
		this.objectIdentifiers = objectIdentifiers;
	}

	public DAMObjectCollectionPropertyRequest getPropertyRequest() {
		return propertyRequest;
	}

	public void setPropertyRequest(DAMObjectCollectionPropertyRequest propertyRequest) {
		this.propertyRequest = propertyRequest;
	}

	public ObjectDataTemplateIdentifier getDataTemplateIdentifier() {
		return dataTemplateIdentifier;
	}

	public void setDataTemplateIdentifier(ObjectDataTemplateIdentifier dataTemplateIdentifier) {
		this.dataTemplateIdentifier = dataTemplateIdentifier;
	}
}
