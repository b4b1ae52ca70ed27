/*
 * MIME type string paired with a file extension.
 */
package com.eldanex.ux.importasset.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class SimpleMimeType implements Serializable {
	private String type;
	private String extension;
}
