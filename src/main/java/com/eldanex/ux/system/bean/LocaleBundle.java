/*
 * Serializable bean mapping string keys to texts for one locale, with Lombok accessors.
 */
package com.eldanex.ux.system.bean;

import java.io.Serializable;
import java.util.Map;

@lombok.Getter @lombok.Setter
public class LocaleBundle implements Serializable {
	private String locale;
	private Map<String, String> strings;
}
