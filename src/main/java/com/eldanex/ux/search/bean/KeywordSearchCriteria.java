/*
 * Keyword search text paired with a search scope id.
 */
package com.eldanex.ux.search.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class KeywordSearchCriteria implements Serializable {
	private String keyword;
	private String searchScopeId;
}
