package com.eldanex.ux.search.bean;

import java.io.Serializable;

public class PreconfiguredSearchCriteria implements Serializable {
}
