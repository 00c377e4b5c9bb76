/*
 * Stand-in for the Cast framework (play-services-cast-framework), which cannot run without Google
 * Play services and a Cast device. Written from this app's calls only; see README.md.
 */
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
