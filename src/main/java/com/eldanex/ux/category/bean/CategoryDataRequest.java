package com.eldanex.ux.category.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CategoryDataRequest implements Serializable {
	private boolean includeAssetCount;
}
