package com.eldanex.ux.process.bean;

import java.io.Serializable;

public class ProcessSummary implements Serializable {
}
