/*
 * Export entry pairing an object id with a delivery template id.
 */
package com.eldanex.ux.export.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ExportInfo implements Serializable {
	private String objectId;
	private String deliveryTemplateId;
}
