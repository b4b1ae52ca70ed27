package com.eldanex.ux.search.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SearchRelationalOperator implements Serializable {
	private String id;
	private String dataType;
}
