/*
 * Named preset of string property values with a typed id; the values map starts null.
 */
package com.eldanex.ux.propertypreset.bean;

import java.io.Serializable;
import java.util.Map;

@lombok.Getter @lombok.Setter
public class PropertyPreset implements Serializable {
	private PropertyPresetIdentifier id;
	private String name;
	private Map<String, String> values;
}
