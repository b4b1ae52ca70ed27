package com.eldanex.ux.importasset.bean;

import java.io.Serializable;

public class SimpleMimeType implements Serializable {
}
