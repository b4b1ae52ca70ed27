/*
 * Selection change with select and all flags plus a list of integer indices that starts empty.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@lombok.Getter @lombok.Setter
public class ObjectSelectionEvent implements Serializable {
	private boolean select;
	private boolean all;
	private List<Integer> indices = new ArrayList<>();
}
