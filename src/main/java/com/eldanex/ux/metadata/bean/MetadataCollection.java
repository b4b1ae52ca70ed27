/*
 * Ordered list of metadata field identifiers that starts empty rather than null; the ArrayList
 * accepts repeated ids.
 */
package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class MetadataCollection implements Serializable {
	private List<MetadataIdentifier> fieldIds = new ArrayList<>();
}
