/*
 * Stand-in for the Cast framework (play-services-cast-framework), which cannot run without Google
 * Play services and a Cast device. Written from this app's calls only; see README.md.
 */
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A title shown over the screen to point at the Cast button; a tap dismisses it. With
 * setSingleTime it is shown once per install.
 */
public class IntroductoryOverlay {

    public interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    private static final String SHOWN_KEY = "introductory_overlay_shown";

    private final Activity activity;
    private final int titleText;
    private final boolean singleTime;
    private final OnOverlayDismissedListener listener;
    private TextView overlay;

    private IntroductoryOverlay(Builder builder) {
        activity = builder.activity;
        titleText = builder.titleText;
        singleTime = builder.singleTime;
        listener = builder.listener;
    }

    public void show() {
        SharedPreferences preferences = activity.getSharedPreferences("cast_framework", Activity.MODE_PRIVATE);
        if (singleTime && preferences.getBoolean(SHOWN_KEY, false)) return;
        preferences.edit().putBoolean(SHOWN_KEY, true).apply();
        overlay = new TextView(activity);
        overlay.setText(titleText);
        overlay.setTextColor(0xFFFFFFFF);
        overlay.setBackgroundColor(0xCC1565C0);
        overlay.setPadding(48, 48, 48, 48);
        overlay.setOnClickListener(v -> remove());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void remove() {
        if (overlay == null) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (listener != null) listener.onOverlayDismissed();
    }

    public static class Builder {
        private final Activity activity;
        private int titleText;
        private boolean singleTime;
        private OnOverlayDismissedListener listener;

        /**
         * The castButton argument is ignored in this stub, while the Cast framework's overlay
         * highlights that button; this one only adds a full-width text banner to the top of the
         * activity's content view.
         */
        public Builder(Activity activity, View castButton) {
            this.activity = activity;
        }

        public Builder setTitleText(int titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSingleTime() {
            singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay(this);
        }
    }
}
