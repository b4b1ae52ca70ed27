package com.eldanex.ux.security.bean;

import java.io.Serializable;

public class SecurityPolicy implements Serializable {
}
