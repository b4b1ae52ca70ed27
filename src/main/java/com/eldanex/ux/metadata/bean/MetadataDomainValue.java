/*
 * Domain value whose children list holds further values, so values nest to any depth.
 */
package com.eldanex.ux.metadata.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class MetadataDomainValue implements Serializable {
	private String value;
	private List<MetadataDomainValue> children = new ArrayList<>();
}
