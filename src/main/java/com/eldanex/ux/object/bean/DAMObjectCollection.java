/*
 * Collection of objects with its identifier; totalCount is stored separately and is not derived
 * from the size of the list.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class DAMObjectCollection implements Serializable {
	private DAMObjectCollectionIdentifier collectionIdentifier;
	private int totalCount;
	private List<DAMObject> objects = new ArrayList<>();
}
