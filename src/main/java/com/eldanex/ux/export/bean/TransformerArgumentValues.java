/*
 * Arguments for one transformer plus a packaging flag; the argument map has no default and starts
 * null until set.
 */
package com.eldanex.ux.export.bean;

import com.eldanex.ux.common.bean.TransformerIdentifier;

import java.io.Serializable;
import java.util.Map;

@lombok.Getter @lombok.Setter
public class TransformerArgumentValues implements Serializable {
	private TransformerIdentifier transformerId;
	private boolean packaging;
	private Map<String, String> arguments;
}
