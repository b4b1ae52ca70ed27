package com.eldanex.ux.export.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class FileHandlingTemplateSummary implements Serializable {
	private String id;
	private String name;
}
