package com.eldanex.ux.object.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectSelectionEvent implements Serializable {
	private boolean select;
	private boolean all;
	private List<Integer> indices = new ArrayList<Integer>();

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public boolean isAll() {
		return all;
	}

	public void setAll(boolean all) {
		this.all = all;
	}

	public List<Integer> getIndices() {
		return indices;
	}

	public void setIndices(List<Integer> indices) {
		this.indices = indices;
	}
}
