package com.eldanex.ux.object.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ObjectActionResult implements Serializable {
	private List<String> actedOnIds = new ArrayList<>();
	private List<String> notActedOnIds = new ArrayList<>();
}
