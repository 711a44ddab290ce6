/*
 * Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here. It
 * serves no ads and contacts nothing: a load succeeds while the device has an active network.
 */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AudienceNetworkAds {
	
	/** The real service sets itself up here; the stand-in has nothing to set up. */
	public static void initialize(Context context) {
	}
	
	/** Reports the load to the listener: loaded while the device has an active network, else a network error. */
	static boolean load(Context context, Ad ad, AdListener listener) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// Success rests on the network alone; the library's result comes later from its servers.
		boolean loaded = info != null && info.isConnected();
		if (listener != null) {
			if (loaded) {
				listener.onAdLoaded(ad);
			} else {
				listener.onError(ad, new AdError("Network Error"));
			}
		}
		return loaded;
	}
}
