/*
 * Wraps a String-keyed map of ObjectRelationshipType values as one serializable bean around a
 * single field.
 */
package com.eldanex.service.object.bean;

import com.eldanex.ux.object.bean.ObjectRelationshipType;

import java.io.Serializable;
import java.util.Map;

public class ObjectRelationTypeMapBean implements Serializable
{
	private Map<String, ObjectRelationshipType> objectRelationsTypeMap;

	public Map<String, ObjectRelationshipType> getObjectRelationTypeMap()
	{
		// Returns null until the setter has run, since the field has no initial value.
		return objectRelationsTypeMap;
	}

	public void setObjectRelationTypeMap(
			Map<String, ObjectRelationshipType> objectRelationTypeMap)
	{
		this.objectRelationsTypeMap = objectRelationTypeMap;
	}
}
