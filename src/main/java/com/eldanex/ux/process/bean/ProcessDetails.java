/*
 * Process summary extended with its steps and object ids; both lists start empty.
 */
package com.eldanex.ux.process.bean;

import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class ProcessDetails extends ProcessSummary {
	private List<ProcessStep> steps = new ArrayList<>();
	private List<String> objectIds = new ArrayList<>();
}
