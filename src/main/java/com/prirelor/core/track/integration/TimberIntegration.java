/*
 * Writes each tracking call to the Timber log at info level, except user properties, which go to
 * debug.
 */
package com.prirelor.core.track.integration;

import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;

import timber.log.Timber;

public class TimberIntegration implements Track.Integration {

    @Override
    public void identify(String uid) {
        Timber.i("Track Identify: %s", uid);
    }

    @Override
    public void setUserProperty(String key, String value) {
        Timber.d("Track User Property: %s, %s", key, value);
    }

    @Override
    public void reset() {
        Timber.i("Track Reset");
    }

    @Override
    public void log(Event event) {
        // Only the name is written; the event's properties stay out of the log.
        Timber.i("Track Log: %s", event.getName());
    }

}
