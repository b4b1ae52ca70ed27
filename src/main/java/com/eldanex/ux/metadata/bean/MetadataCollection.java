package com.eldanex.ux.metadata.bean;

import java.io.Serializable;

public class MetadataCollection implements Serializable {
}
