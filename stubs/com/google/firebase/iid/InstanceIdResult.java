/*
 * Stand-in for Firebase's instance ID (com.google.firebase.iid): the result of getInstanceId().
 */
package com.google.firebase.iid;

/**
 * Declares only getToken(); Firebase's real interface also has getId().
 */
public interface InstanceIdResult {
	String getToken();
}
