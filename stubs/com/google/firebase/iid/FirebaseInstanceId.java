/*
 * Stand-in for Firebase's instance ID (com.google.firebase.iid). Its server can't be had here, so
 * the token is made on the device: a random id made once and kept in the app's SharedPreferences.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
	
	private final Context context;
	
	private FirebaseInstanceId(Context context) {
		this.context = context;
	}
	
	/** Throws IllegalStateException until FirebaseApp.initializeApp has run. */
	public static FirebaseInstanceId getInstance() {
		return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
	}
	
	/** Fails with IOException "SERVICE_NOT_AVAILABLE" while the device has no active network. */
	public Task<InstanceIdResult> getInstanceId() {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			// Tasks.forException and forResult give tasks already complete; the library's task
			// completes later, once its server answers.
			return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
		}
		SharedPreferences preferences = context.getSharedPreferences("FirebaseInstanceId", Context.MODE_PRIVATE);
		String token = preferences.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString();
			preferences.edit().putString("token", token).apply();
		}
		final String _token = token;
		return Tasks.forResult(new InstanceIdResult() {
			@Override
			public String getToken() {
				return _token;
			}
		});
	}
}
