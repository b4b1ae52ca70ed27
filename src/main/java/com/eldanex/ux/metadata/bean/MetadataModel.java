/*
 * Named metadata model made of field groups, which hold the fields; the group list starts empty
 * and searchable defaults to false.
 */
package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataModelIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class MetadataModel implements Serializable {
	private MetadataModelIdentifier id;
	private String name;
	private boolean searchable;
	private List<MetadataFieldGroup> fieldGroups = new ArrayList<>();
}
