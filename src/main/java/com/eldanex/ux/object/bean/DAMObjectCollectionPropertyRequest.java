/*
 * Paging request with a start index and a page size, both 0 by default.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class DAMObjectCollectionPropertyRequest implements Serializable {
	private int startIndex;
	private int pageSize;
}
