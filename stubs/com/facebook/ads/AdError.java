/*
 * Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here. It
 * serves no ads and contacts nothing: a load succeeds while the device has an active network.
 */
package com.facebook.ads;

/**
 * Carries no error code, unlike the library's AdError, which has getErrorCode.
 */
public class AdError {
	
	private final String errorMessage;
	
	AdError(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
}
