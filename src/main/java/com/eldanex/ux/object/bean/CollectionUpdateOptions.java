package com.eldanex.ux.object.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CollectionUpdateOptions implements Serializable {
	private boolean keepDuplicates;
}
