package com.eldanex.ux.common.bean;

public class ImportJobIdentifier extends Identifier {
}
