/*
 * Wraps a list of ObjectRelationshipType values as one serializable bean, with a getter and setter
 * over a single field.
 */
package com.eldanex.service.object.bean;

import com.eldanex.ux.object.bean.ObjectRelationshipType;

import java.io.Serializable;
import java.util.List;

public class ObjectRelationTypeListBean implements Serializable
{
	private List<ObjectRelationshipType> objectRelationsTypeList;

	public List<ObjectRelationshipType> getObjectRelationTypeList()
	{
		return objectRelationsTypeList;
	}

	public void setObjectRelationTypeList(
			List<ObjectRelationshipType> objectRelationTypeList)
	{
		// Stores the caller's list reference itself, so later changes to that list show through
		// the getter.
		this.objectRelationsTypeList = objectRelationTypeList;
	}
}
