/*
 * Serializable bean pairing a clip type identifier with a name, with Lombok accessors.
 */
package com.eldanex.ux.video.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ClipType implements Serializable {
	private ClipTypeIdentifier id;
	private String name;
}
