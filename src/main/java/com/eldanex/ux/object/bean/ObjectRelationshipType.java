package com.eldanex.ux.object.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ObjectRelationshipType implements Serializable {
	private ObjectRelationshipTypeIdentifier id;
	private String name;
	private String objectKind;
}
