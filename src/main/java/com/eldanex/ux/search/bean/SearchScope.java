package com.eldanex.ux.search.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SearchScope implements Serializable {
	private String id;
	private String name;
	private String objectKind;
}
