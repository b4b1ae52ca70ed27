package com.eldanex.ux.search.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class KeywordSearchCriteria implements Serializable {
	private String keyword;
	private String searchScopeId;
}
