/*
 * Typed identifier for processes, with only the default constructor.
 */
package com.eldanex.ux.common.bean;

public class ProcessIdentifier extends Identifier {
}
