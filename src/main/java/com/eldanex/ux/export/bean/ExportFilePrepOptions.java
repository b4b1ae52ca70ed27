package com.eldanex.ux.export.bean;

import java.io.Serializable;

public class ExportFilePrepOptions implements Serializable {
}
