/*
 * Sort on one field id, ascending unless descending is set.
 */
package com.eldanex.ux.search.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class SortCriteria implements Serializable {
	private String fieldId;
	private boolean descending;
}
