/*
 * File handling template summary with a string id and name.
 */
package com.eldanex.ux.export.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class FileHandlingTemplateSummary implements Serializable {
	private String id;
	private String name;
}
