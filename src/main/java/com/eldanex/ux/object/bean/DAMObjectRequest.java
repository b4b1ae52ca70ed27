/*
 * Request naming objects by identifier, with an optional paging request and data template; only
 * the identifier list starts non-null.
 */
package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.ObjectIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class DAMObjectRequest implements Serializable {
	private List<ObjectIdentifier> objectIdentifiers = new ArrayList<>();
	private DAMObjectCollectionPropertyRequest propertyRequest;
	private ObjectDataTemplateIdentifier dataTemplateIdentifier;
}
