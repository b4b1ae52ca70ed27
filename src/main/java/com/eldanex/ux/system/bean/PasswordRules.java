package com.eldanex.ux.system.bean;

import java.io.Serializable;

public class PasswordRules implements Serializable {
	private String userPartitionId;
	private int minimumLength;
	private int minimumDigits;
	private int minimumUppercase;
	private int minimumSpecialCharacters;

	public String getUserPartitionId() {
		return userPartitionId;
	}

	public void setUserPartitionId(String userPartitionId) {
		this.userPartitionId = userPartitionId;
	}

	public int getMinimumLength() {
		return minimumLength;
	}

	public void setMinimumLength(int minimumLength) {
		this.minimumLength = minimumLength;
	}

	public int getMinimumDigits() {
		return minimumDigits;
	}

	public void setMinimumDigits(int minimumDigits) {
		this.minimumDigits = minimumDigits;
	}

	public int getMinimumUppercase() {
		return minimumUppercase;
	}

	public void setMinimumUppercase(int minimumUppercase) {
		this.minimumUppercase = minimumUppercase;
	}

	public int getMinimumSpecialCharacters() {
		return minimumSpecialCharacters;
	}

	public void setMinimumSpecialCharacters(int minimumSpecialCharacters) {
		this.minimumSpecialCharacters = minimumSpecialCharacters;
	}
}
