/*
 * Stand-in for the Cast framework (play-services-cast-framework), which cannot run without Google
 * Play services and a Cast device. Written from this app's calls only; see README.md.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

/** The receiver's media: it keeps the last request loaded on it. */
public class RemoteMediaClient {

    private MediaLoadRequestData loaded;

    /**
     * Returns nothing here; Cast's load gives a PendingResult.
     */
    public void load(MediaLoadRequestData request) {
        loaded = request;
    }

    public MediaInfo getMediaInfo() {
        return loaded == null ? null : loaded.getMediaInfo();
    }
}
