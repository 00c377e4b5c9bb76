package com.veldanex.dezplay;

import android.app.Application;

import com.onesignal.OneSignal;

/**
 * Starts the push service, which the settings screen's notifications switch opts in and out.
 */
public class DezPlayApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity starts, so the push SDK is ready before
        // the settings screen can use it.
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id));
    }
}
