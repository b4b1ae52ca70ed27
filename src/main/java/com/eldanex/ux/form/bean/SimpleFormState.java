package com.eldanex.ux.form.bean;

import java.io.Serializable;
import java.util.Map;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SimpleFormState implements Serializable {
	private Map<String, String> values;
}
