package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.ContainerIdentifier;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ObjectCopyRequest implements Serializable {
	private ContainerIdentifier containerIdentifier;
}
