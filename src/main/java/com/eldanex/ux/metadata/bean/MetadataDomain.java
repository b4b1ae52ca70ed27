/*
 * Named metadata domain whose value list, empty by default, is the top level of a tree, since each
 * value can hold children.
 */
package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataDomainIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class MetadataDomain implements Serializable {
	private MetadataDomainIdentifier id;
	private String name;
	private List<MetadataDomainValue> values = new ArrayList<>();
}
