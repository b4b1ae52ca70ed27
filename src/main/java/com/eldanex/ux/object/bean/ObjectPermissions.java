/*
 * Four object permission flags that are all false until set.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ObjectPermissions implements Serializable {
	private boolean view;
	private boolean edit;
	private boolean delete;
	private boolean export;
}
