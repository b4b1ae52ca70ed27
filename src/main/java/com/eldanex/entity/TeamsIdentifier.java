/*
 * Marker subtype of Identifier that adds no fields or behaviour.
 */
package com.eldanex.entity;

import com.eldanex.ux.common.bean.Identifier;

public class TeamsIdentifier extends Identifier {
}
