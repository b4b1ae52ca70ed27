/*
 * Collection description holding its identifier, a total count and a list of metadata field
 * identifiers that starts empty.
 */
package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.MetadataIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class DAMObjectCollectionProperties implements Serializable {
	private DAMObjectCollectionIdentifier collectionIdentifier;
	private int totalCount;
	private List<MetadataIdentifier> fields = new ArrayList<>();
}
