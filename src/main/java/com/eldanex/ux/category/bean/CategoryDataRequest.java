package com.eldanex.ux.category.bean;

import java.io.Serializable;

public class CategoryDataRequest implements Serializable {
}
