/*
 * Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here. It
 * serves no ads and contacts nothing: a load succeeds while the device has an active network.
 */
package com.facebook.ads;

public class AdSize {
	
	/**
	 * The only size here; the library also has 90-high and 250-high sizes.
	 */
	public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
	
	final int heightDp;
	
	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
