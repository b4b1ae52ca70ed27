/*
 * Path given as an ordered list of container identifiers, kept in the order given and empty by
 * default.
 */
package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.ContainerIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class ContainerPath implements Serializable {
	private List<ContainerIdentifier> containers = new ArrayList<>();
}
