package com.eldanex.ux.process.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ProcessSummary implements Serializable {
	private String id;
	private String kind;
	private String status;
	private String ownerId;
	private long startTime;
}
