/*
 * Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here. It
 * serves no ads and contacts nothing: a load succeeds while the device has an active network.
 */
package com.facebook.ads;

import android.content.Context;

/** It has no ad screen: show() reports the ad displayed and at once dismissed. */
public class InterstitialAd implements Ad {
	
	private final Context context;
	private InterstitialAdListener listener;
	private boolean loaded;
	
	public InterstitialAd(Context context, String placementId) {
		this.context = context;
	}
	
	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}
	
	public void loadAd() {
		// Loaded is set as this call returns; the library reports a load only later, through
		// onAdLoaded.
		loaded = AudienceNetworkAds.load(context, this, listener);
	}
	
	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		if (listener != null) {
			listener.onInterstitialDisplayed(this);
			listener.onInterstitialDismissed(this);
		}
		return true;
	}
	
	/** A destroyed interstitial reports nothing more and has no ad to show. */
	public void destroy() {
		listener = null;
		loaded = false;
	}
}
