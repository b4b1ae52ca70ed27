package com.eldanex.ux.export.bean;

import com.eldanex.ux.common.bean.TransformerIdentifier;

import java.io.Serializable;
import java.util.Map;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class TransformerArgumentValues implements Serializable {
	private TransformerIdentifier transformerId;
	private boolean packaging;
	private Map<String, String> arguments;
}
