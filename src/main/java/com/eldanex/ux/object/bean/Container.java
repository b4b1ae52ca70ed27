/*
 * Container type that reuses every DAMObject field unchanged.
 */
package com.eldanex.ux.object.bean;

public class Container extends DAMObject {
}
