/*
 * Maps String keys to ObjectRelationTypeListBean wrappers, so each key carries its own list of
 * ObjectRelationshipType values.
 */
package com.eldanex.service.object.bean;

import java.io.Serializable;
import java.util.Map;

public class ObjectRelationTypesMapBean implements Serializable
{
	private Map<String, ObjectRelationTypeListBean> objectRelationTypesMap;

	public Map<String, ObjectRelationTypeListBean> getObjectRelationTypeMap()
	{
		return objectRelationTypesMap;
	}

	public void setObjectRelationTypeMap(
			Map<String, ObjectRelationTypeListBean> objectRelationTypeMap)
	{
		// Keeps the given map reference, so a null passed in is read back as null.
		this.objectRelationTypesMap = objectRelationTypeMap;
	}
}
