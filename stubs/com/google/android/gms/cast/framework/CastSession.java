/*
 * Stand-in for the Cast framework (play-services-cast-framework), which cannot run without Google
 * Play services and a Cast device. Written from this app's calls only; see README.md.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A session with a receiver; its RemoteMediaClient keeps what was loaded on it. */
public class CastSession {

    boolean connected;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    public boolean isConnected() {
        return connected;
    }

    /**
     * Never null here, unlike Cast, which gives null when not connected.
     */
    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
