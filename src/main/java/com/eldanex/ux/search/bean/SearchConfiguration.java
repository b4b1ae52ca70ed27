/*
 * Search configuration naming the metadata fields and team ids it lists, both empty by default,
 * plus a flag for derived versions only that defaults to false.
 */
package com.eldanex.ux.search.bean;

import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SearchConfigurationIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class SearchConfiguration implements Serializable {
	private SearchConfigurationIdentifier id;
	private String name;
	private List<MetadataIdentifier> fields = new ArrayList<>();
	private List<String> teamIds = new ArrayList<>();
	private boolean useDerivedVersionsOnly;
}
