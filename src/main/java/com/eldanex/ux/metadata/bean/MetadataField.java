/*
 * Metadata field with a typed id, a name, a data type string and a MetadataDomainIdentifier, all
 * null until set.
 */
package com.eldanex.ux.metadata.bean;

import com.eldanex.ux.common.bean.MetadataDomainIdentifier;
import com.eldanex.ux.common.bean.MetadataIdentifier;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class MetadataField implements Serializable {
	private MetadataIdentifier id;
	private String name;
	private String dataType;
	private MetadataDomainIdentifier domainId;
}
