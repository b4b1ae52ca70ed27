/*
 * Delivery template summary with a typed id, a name and string arguments; the argument map has no
 * default and starts null.
 */
package com.eldanex.ux.export.bean;

import com.eldanex.ux.common.bean.DeliveryTemplateIdentifier;

import java.io.Serializable;
import java.util.Map;

@lombok.Getter @lombok.Setter
public class DeliveryTemplateSummary implements Serializable {
	private DeliveryTemplateIdentifier id;
	private String name;
	private Map<String, String> arguments;
}
