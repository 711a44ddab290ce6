/*
 * Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here. It
 * serves no ads and contacts nothing: a load succeeds while the device has an active network.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A plain view as high as its AdSize; it shows no ad. */
public class AdView extends View implements Ad {
	
	private AdListener listener;
	
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density)));
		setBackgroundColor(0xFFBDBDBD);
	}
	
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Reports during this call; the library reports later, after its servers answer.
	 */
	public void loadAd() {
		AudienceNetworkAds.load(getContext(), this, listener);
	}
	
	/** A destroyed banner reports nothing more. */
	public void destroy() {
		listener = null;
	}
}
