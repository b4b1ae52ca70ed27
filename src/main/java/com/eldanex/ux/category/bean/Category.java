package com.eldanex.ux.category.bean;

import java.io.Serializable;

public class Category implements Serializable {
}
