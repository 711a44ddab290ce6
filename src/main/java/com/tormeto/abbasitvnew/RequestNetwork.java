/*
 * Keeps the activity it was built with and declares the two callbacks a request reports to: a
 * response with tag, body and headers, or an error message.
 */
package com.tormeto.abbasitvnew;

import android.app.Activity;

import java.util.HashMap;

/** The screens create one and a listener for it, but nothing sends a request through it yet. */
public class RequestNetwork {
	
	private Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	public interface RequestListener {
		public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		
		public void onErrorResponse(String tag, String message);
	}
}
