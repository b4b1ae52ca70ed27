package com.eldanex.ux.object.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class DAMObjectCollectionPropertyRequest implements Serializable {
	private int startIndex;
	private int pageSize;
}
