/*
 * Process step with its process id, name, status and a long time.
 */
package com.eldanex.ux.process.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ProcessStep implements Serializable {
	private String processId;
	private String name;
	private String status;
	private long time;
}
