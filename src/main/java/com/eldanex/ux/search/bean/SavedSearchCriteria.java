package com.eldanex.ux.search.bean;

import com.eldanex.ux.common.bean.SearchIdentifier;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SavedSearchCriteria implements Serializable {
	private SearchIdentifier searchId;
}
