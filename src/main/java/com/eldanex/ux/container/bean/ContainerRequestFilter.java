/*
 * Container request filter holding one container type string.
 */
package com.eldanex.ux.container.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ContainerRequestFilter implements Serializable {
	private String containerType;
}
