/*
 * Stand-in for the Cast framework (play-services-cast-framework), which cannot run without Google
 * Play services and a Cast device. Written from this app's calls only; see README.md.
 */
package com.google.android.gms.cast.framework;

/** The Cast states that CastStateListener receives. */
public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTING = 3;
    public static final int CONNECTED = 4;

    private CastState() {
    }
}
