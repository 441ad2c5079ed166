/*
 * Sends only the user id to Datadog; properties and events are ignored.
 */
package com.prirelor.core.track.integration;

import com.datadog.android.Datadog;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;

public class DatadogIntegration implements Track.Integration {

    @Override
    public void identify(String uid) {
        Datadog.setUserInfo(uid);
    }

    @Override
    public void setUserProperty(String key, String value) {
        // Do not do anything
    }

    @Override
    public void reset() {
        // A null id replaces the uid that identify set.
        Datadog.setUserInfo(null);
    }

    @Override
    public void log(Event event) {
        // Do not do anything
    }

}
