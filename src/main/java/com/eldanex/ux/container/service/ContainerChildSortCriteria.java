/*
 * Sort criteria for container children, with the field and descending flag.
 */
package com.eldanex.ux.container.service;

import com.eldanex.ux.search.bean.SortCriteria;

public class ContainerChildSortCriteria extends SortCriteria {
}
