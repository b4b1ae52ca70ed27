package com.eldanex.ux.object.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ContainerPosition implements Serializable {
	private String placement;
	private String childId;
}
