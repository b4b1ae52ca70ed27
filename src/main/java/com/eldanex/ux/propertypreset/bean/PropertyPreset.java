package com.eldanex.ux.propertypreset.bean;

import java.io.Serializable;

public class PropertyPreset implements Serializable {
}
