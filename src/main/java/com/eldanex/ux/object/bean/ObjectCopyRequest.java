/*
 * Copy request carrying one container identifier, which stays null until set.
 */
package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.ContainerIdentifier;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ObjectCopyRequest implements Serializable {
	private ContainerIdentifier containerIdentifier;
}
