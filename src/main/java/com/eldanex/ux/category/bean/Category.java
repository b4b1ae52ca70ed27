package com.eldanex.ux.category.bean;

import com.eldanex.ux.common.bean.CategoryIdentifier;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class Category implements Serializable {
	private CategoryIdentifier id;
	private String name;
	private String parentId;
	private Long assetCount;
}
