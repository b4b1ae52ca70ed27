package com.eldanex.ux.propertypreset.bean;

import java.io.Serializable;
import java.util.Map;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class PropertyPreset implements Serializable {
	private PropertyPresetIdentifier id;
	private String name;
	private Map<String, String> values;
}
