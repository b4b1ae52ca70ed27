package com.eldanex.ux.object.bean;

/**
 * Two container actions, add and move, with no extra data.
 */
public enum ContainerAction {
	ADD, MOVE
}
