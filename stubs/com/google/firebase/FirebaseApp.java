/*
 * Stand-in for Firebase (com.google.firebase), whose instance-ID server can't be had here. It keeps
 * the default app that initializeApp sets up, so that FirebaseInstanceId can find it.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
	
	private static FirebaseApp defaultApp;
	
	private final Context applicationContext;
	
	private FirebaseApp(Context applicationContext) {
		this.applicationContext = applicationContext;
	}
	
	/**
	 * Needs no Firebase options; the library's version reads them from resources and returns null
	 * when they are missing.
	 */
	public static synchronized FirebaseApp initializeApp(Context context) {
		if (defaultApp == null) {
			defaultApp = new FirebaseApp(context.getApplicationContext());
		}
		return defaultApp;
	}
	
	public static synchronized FirebaseApp getInstance() {
		if (defaultApp == null) {
			throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
		}
		return defaultApp;
	}
	
	public Context getApplicationContext() {
		return applicationContext;
	}
}
