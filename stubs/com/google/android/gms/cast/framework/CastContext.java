/*
 * Stand-in for the Cast framework (play-services-cast-framework), which cannot run without Google
 * Play services and a Cast device. Written from this app's calls only; see README.md.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One per application. It sees no devices until a receiver joins through the SessionManager.
 */
public class CastContext {

    private static CastContext sharedInstance;

    private final Context context;
    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> castStateListeners = new ArrayList<>();

    private CastContext(Context context) {
        this.context = context;
    }

    public static CastContext getSharedInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Unlike the Cast framework, a new application context replaces the shared instance.
        if (sharedInstance == null || sharedInstance.context != appContext) sharedInstance = new CastContext(appContext);
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    void setCastState(int castState) {
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) listener.onCastStateChanged(castState);
    }
}
