/*
 * Search criteria holding a single category id string.
 */
package com.eldanex.ux.search.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class CategorySearchCriteria implements Serializable {
	private String categoryId;
}
