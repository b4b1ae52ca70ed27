/*
 * Process summary with id, kind, status, owner id and a long start time.
 */
package com.eldanex.ux.process.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ProcessSummary implements Serializable {
	private String id;
	private String kind;
	private String status;
	private String ownerId;
	private long startTime;
}
