/*
 * Stand-in for Firebase's InstanceIdResult (firebase-iid is not served; see the README).
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
