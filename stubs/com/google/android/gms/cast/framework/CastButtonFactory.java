/*
 * Stand-in for the Cast framework (play-services-cast-framework), which cannot run without Google
 * Play services and a Cast device. Written from this app's calls only; see README.md.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    /** Makes the button look for Cast receivers of the default media receiver. */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        // The real factory uses the configured receiver instead.
        button.setRouteSelector(new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID))
                .build());
    }
}
