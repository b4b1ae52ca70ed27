/*
 * Named table of metadata fields, identified by the same MetadataIdentifier type that single
 * fields use; the field list starts empty.
 */
package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class MetadataTable implements Serializable {
	private MetadataIdentifier id;
	private String name;
	private List<MetadataField> fields = new ArrayList<>();
}
