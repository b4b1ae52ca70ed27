package com.eldanex.ux.container.service;

import java.io.Serializable;

public class ContainerChildSortCriteria implements Serializable {
}
