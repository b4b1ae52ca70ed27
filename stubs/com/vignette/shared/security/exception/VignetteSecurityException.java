/* Stand-in for the shared security library's exception. */
package com.vignette.shared.security.exception;

public class VignetteSecurityException extends Exception {
	public VignetteSecurityException(String message) {
		super(message);
	}
}
