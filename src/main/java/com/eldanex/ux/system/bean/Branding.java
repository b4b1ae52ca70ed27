package com.eldanex.ux.system.bean;

import java.io.Serializable;

public class Branding implements Serializable {
}
