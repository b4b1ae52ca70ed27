/*
 * Saved search summary with typed id, name and team id string.
 */
package com.eldanex.ux.search.bean;

import com.eldanex.ux.common.bean.SearchIdentifier;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class SavedSearchSummary implements Serializable {
	private SearchIdentifier id;
	private String name;
	private String teamId;
}
