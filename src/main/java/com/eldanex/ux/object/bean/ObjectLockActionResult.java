/*
 * Lock result reusing the acted-on and not-acted-on id lists.
 */
package com.eldanex.ux.object.bean;

public class ObjectLockActionResult extends ObjectActionResult {
}
