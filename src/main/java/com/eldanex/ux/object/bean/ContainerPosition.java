/*
 * Placement string paired with a child id inside a container.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ContainerPosition implements Serializable {
	private String placement;
	private String childId;
}
