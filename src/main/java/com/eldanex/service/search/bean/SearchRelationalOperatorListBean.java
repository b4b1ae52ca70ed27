/*
 * Wraps a list of SearchRelationalOperator values so it can serve as one value in
 * DatatypeToRelationalOperatorMapBean's map.
 */
package com.eldanex.service.search.bean;

import com.eldanex.ux.search.bean.SearchRelationalOperator;

import java.io.Serializable;
import java.util.List;

public class SearchRelationalOperatorListBean implements Serializable {

	private List<SearchRelationalOperator> _relationalOperators;
	
	public List<SearchRelationalOperator> getRelationalOperators() {
		return _relationalOperators;
	}

	public void setRelationalOperators(
			List<SearchRelationalOperator> relationalOperators) {
		// Keeps the caller's list reference; the getter returns that same list, or null before any
		// set.
		_relationalOperators = relationalOperators;
	}
	
	

}
