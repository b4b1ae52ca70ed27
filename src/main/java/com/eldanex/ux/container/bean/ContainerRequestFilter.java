package com.eldanex.ux.container.bean;

import java.io.Serializable;

public class ContainerRequestFilter implements Serializable {
}
