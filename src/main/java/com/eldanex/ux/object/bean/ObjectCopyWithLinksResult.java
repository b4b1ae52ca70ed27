/*
 * Result of copying with links, reusing both id lists.
 */
package com.eldanex.ux.object.bean;

public class ObjectCopyWithLinksResult extends ObjectActionResult {
}
