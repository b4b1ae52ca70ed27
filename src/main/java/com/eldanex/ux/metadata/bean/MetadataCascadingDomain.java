/*
 * Cascading domain that reuses the id, name and value tree of MetadataDomain.
 */
package com.eldanex.ux.metadata.bean;

public class MetadataCascadingDomain extends MetadataDomain {
}
