/*
 * Form state as a string map, null until set.
 */
package com.eldanex.ux.form.bean;

import java.io.Serializable;
import java.util.Map;

@lombok.Getter @lombok.Setter
public class SimpleFormState implements Serializable {
	private Map<String, String> values;
}
