package com.eldanex.ux.object.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ObjectEdit implements Serializable {
	private String fieldId;
	private String value;
}
