/*
 * Serializable bean carrying one version string, with a Lombok getter and setter.
 */
package com.eldanex.ux.system.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class VersionInfo implements Serializable {
	private String version;
}
