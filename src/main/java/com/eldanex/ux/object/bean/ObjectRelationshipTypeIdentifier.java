/*
 * Typed identifier for relationship types, with only the default constructor.
 */
package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.Identifier;

public class ObjectRelationshipTypeIdentifier extends Identifier {
}
