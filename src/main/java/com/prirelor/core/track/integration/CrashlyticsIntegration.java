/*
 * Passes the user id and user properties to Firebase Crashlytics, which attaches them to later
 * crash reports; reset and log do nothing.
 */
package com.prirelor.core.track.integration;

import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsIntegration implements Track.Integration {

    @Override
    public void identify(String uid) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(uid);
    }

    @Override
    public void setUserProperty(String key, String value) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey(key, value);
    }

    /**
     * Leaves the Crashlytics user id and custom keys as they were, even after a reset.
     */
    @Override
    public void reset() {
        // Do not do anything
    }

    @Override
    public void log(Event event) {
        // Do not do anything
    }

}
