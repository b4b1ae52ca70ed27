/*
 * Serializable holder for a string-to-string map, which getLocaleDisplayNameToTokenMap returns as
 * a single object.
 */
package com.eldanex.service.system.bean;

import java.io.Serializable;
import java.util.Map;

public class DisplayTokenMapBean implements Serializable
{
	private Map<String, String> dispayTokenMap;

	public Map<String, String> getDispayTokenMap()
	{
		return dispayTokenMap;
	}

	public void setDispayTokenMap(Map<String, String> dispayTokenMap)
	{
		this.dispayTokenMap = dispayTokenMap;
	}
}
