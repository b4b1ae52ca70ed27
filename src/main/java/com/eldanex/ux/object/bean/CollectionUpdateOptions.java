/*
 * Collection update flag for keeping duplicates, false by default.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class CollectionUpdateOptions implements Serializable {
	private boolean keepDuplicates;
}
