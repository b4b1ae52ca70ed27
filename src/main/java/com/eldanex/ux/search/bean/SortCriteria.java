package com.eldanex.ux.search.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SortCriteria implements Serializable {
	private String fieldId;
	private boolean descending;
}
