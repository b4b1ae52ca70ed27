package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.ObjectIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class DAMObjectRequest implements Serializable {
	private List<ObjectIdentifier> objectIdentifiers = new ArrayList<>();
	private DAMObjectCollectionPropertyRequest propertyRequest;
	private ObjectDataTemplateIdentifier dataTemplateIdentifier;
}
