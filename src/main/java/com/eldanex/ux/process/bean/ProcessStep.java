package com.eldanex.ux.process.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ProcessStep implements Serializable {
	private String processId;
	private String name;
	private String status;
	private long time;
}
