package com.eldanex.ux.export.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ExportInfo implements Serializable {
	private String objectId;
	private String deliveryTemplateId;
}
