/*
 * Collection identifier for search results that also accepts an id string.
 */
package com.eldanex.ux.object.bean;

public class SearchCollectionIdentifier extends DAMObjectCollectionIdentifier {
	public SearchCollectionIdentifier() {
	}

	public SearchCollectionIdentifier(String id) {
		super(id);
	}
}
