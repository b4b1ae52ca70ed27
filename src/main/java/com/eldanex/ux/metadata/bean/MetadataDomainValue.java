package com.eldanex.ux.metadata.bean;

import java.io.Serializable;

public class MetadataDomainValue implements Serializable {
}
