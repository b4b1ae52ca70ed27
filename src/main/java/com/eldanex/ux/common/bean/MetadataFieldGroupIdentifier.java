/*
 * Typed identifier for metadata field groups, default constructor only.
 */
package com.eldanex.ux.common.bean;

public class MetadataFieldGroupIdentifier extends Identifier {
}
