/*
 * Single edit naming a field id and its new value.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ObjectEdit implements Serializable {
	private String fieldId;
	private String value;
}
