/*
 * Typed identifier for transformers, with only the default constructor.
 */
package com.eldanex.ux.common.bean;

public class TransformerIdentifier extends Identifier {
}
