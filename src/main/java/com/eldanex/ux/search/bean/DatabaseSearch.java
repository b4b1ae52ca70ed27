/*
 * Field, operator and value strings for one database search condition.
 */
package com.eldanex.ux.search.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class DatabaseSearch implements Serializable {
	private String fieldId;
	private String operatorId;
	private String value;
}
