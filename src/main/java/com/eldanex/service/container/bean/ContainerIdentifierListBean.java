/*
 * Serializable holder for a list of container identifiers, with getters and setters generated by
 * Lombok.
 */
package com.eldanex.service.container.bean;

import com.eldanex.ux.common.bean.ContainerIdentifier;

import java.io.Serializable;
import java.util.List;

@lombok.Getter @lombok.Setter
public class ContainerIdentifierListBean implements Serializable {
	private List<ContainerIdentifier> containerIdentifierList;
}
