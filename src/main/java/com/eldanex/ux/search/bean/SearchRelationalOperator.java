/*
 * Relational operator id paired with the data type it applies to.
 */
package com.eldanex.ux.search.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class SearchRelationalOperator implements Serializable {
	private String id;
	private String dataType;
}
