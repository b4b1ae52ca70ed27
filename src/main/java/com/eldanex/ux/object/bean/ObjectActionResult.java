/*
 * Base action result splitting ids into acted-on and not-acted-on lists, both empty by default.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class ObjectActionResult implements Serializable {
	private List<String> actedOnIds = new ArrayList<>();
	private List<String> notActedOnIds = new ArrayList<>();
}
