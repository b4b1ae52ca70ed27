package com.eldanex.ux.search.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CategorySearchCriteria implements Serializable {
	private String categoryId;
}
