package com.eldanex.ux.container.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ContainerRequestFilter implements Serializable {
	private String containerType;
}
