/*
 * Export preparation options; conversions start as an empty TreeMap, so iteration follows sorted
 * key order.
 */
package com.eldanex.ux.export.bean;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

@lombok.Getter @lombok.Setter
public class ExportFilePrepOptions implements Serializable {
	private String deliveryTemplateId;
	private Map<String, String> conversions = new TreeMap<>();
}
