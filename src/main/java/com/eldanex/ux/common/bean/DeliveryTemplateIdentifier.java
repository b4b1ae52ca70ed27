/*
 * Typed identifier for delivery templates, with only the default constructor.
 */
package com.eldanex.ux.common.bean;

public class DeliveryTemplateIdentifier extends Identifier {
}
