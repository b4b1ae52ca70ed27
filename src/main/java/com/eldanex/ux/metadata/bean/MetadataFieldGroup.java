/*
 * Named group of metadata fields with a list of excluded content types and an import exclusion
 * flag; both lists start empty rather than null and the flag defaults to false.
 */
package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataFieldGroupIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class MetadataFieldGroup implements Serializable {
	private MetadataFieldGroupIdentifier id;
	private String name;
	private List<MetadataField> fields = new ArrayList<>();
	private List<String> excludedContentTypes = new ArrayList<>();
	private boolean excludedForImport;
}
