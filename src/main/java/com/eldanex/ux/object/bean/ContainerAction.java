package com.eldanex.ux.object.bean;

import java.io.Serializable;

public class ContainerAction implements Serializable {
}
