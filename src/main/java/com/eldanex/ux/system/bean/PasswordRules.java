/*
 * Serializable bean keyed by user partition id with four int minimums, which stay zero when never
 * set.
 */
package com.eldanex.ux.system.bean;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class PasswordRules implements Serializable {
	private String userPartitionId;
	private int minimumLength;
	private int minimumDigits;
	private int minimumUppercase;
	private int minimumSpecialCharacters;
}
