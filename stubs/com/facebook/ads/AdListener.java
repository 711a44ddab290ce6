/*
 * Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here. It
 * serves no ads and contacts nothing: a load succeeds while the device has an active network.
 */
package com.facebook.ads;

public interface AdListener {
	void onError(Ad ad, AdError adError);
	
	void onAdLoaded(Ad ad);
	
	void onAdClicked(Ad ad);
	
	void onLoggingImpression(Ad ad);
}
