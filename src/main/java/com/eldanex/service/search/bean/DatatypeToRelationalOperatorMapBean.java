/*
 * Carries the result of EldanexSearchService.retrieveAllSearchRelationalOperators, a map from a
 * data type string to the SearchRelationalOperatorListBean holding the operators available for
 * that type.
 */
package com.eldanex.service.search.bean;

import java.io.Serializable;
import java.util.Map;

public class DatatypeToRelationalOperatorMapBean implements Serializable {

	Map<String,SearchRelationalOperatorListBean> _dataTypeToOperatorMap;

	public Map<String,SearchRelationalOperatorListBean> getDataTypeToOperatorMap() {
		return _dataTypeToOperatorMap;
	}

	public void setDataTypeToOperatorMap(
			Map<String, SearchRelationalOperatorListBean> dataTypeToOperatorMap) {
		_dataTypeToOperatorMap = dataTypeToOperatorMap;
	}

	
	
	
}
