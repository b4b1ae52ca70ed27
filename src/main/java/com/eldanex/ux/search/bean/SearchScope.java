/*
 * Search scope with id, name and object kind strings.
 */
package com.eldanex.ux.search.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class SearchScope implements Serializable {
	private String id;
	private String name;
	private String objectKind;
}
