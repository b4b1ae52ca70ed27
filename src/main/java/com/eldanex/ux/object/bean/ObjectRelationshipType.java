/*
 * Relationship type with a typed id, a name and an object kind string.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ObjectRelationshipType implements Serializable {
	private ObjectRelationshipTypeIdentifier id;
	private String name;
	private String objectKind;
}
