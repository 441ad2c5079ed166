/*
 * Maps tracking calls onto Firebase Analytics: identify and setUserProperty pass straight through
 * and reset does nothing. log sends the event with its name and keys sanitized and its values
 * copied into a Bundle.
 */
package com.prirelor.core.track.integration;

import android.os.Bundle;

import com.prirelor.core.ContextProvider;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class FirebaseIntegration implements Track.Integration {

    private final FirebaseAnalytics analytics;

    public FirebaseIntegration() {
        // ContextProvider must already return a context when this is built, which happens in
        // TrackImpl's constructor.
        this.analytics = FirebaseAnalytics.getInstance(ContextProvider.get());
    }

    @Override
    public void identify(String uid) {
        analytics.setUserId(uid);
    }

    @Override
    public void setUserProperty(String key, String value) {
        this.analytics.setUserProperty(key, value);
    }

    @Override
    public void reset() {
        // Do not do anything
    }

    @Override
    public void log(Event event) {
        // Example: an event named "View Search!" is logged as View_Search.
        analytics.logEvent(sanitizeKey(event.getName()), convert(event));
    }

    private Bundle convert(Event evt) {
        // Empty events skip the copy loop and still get a Bundle, never null.
        if (evt.isEmpty()) {
            return new Bundle();
        }

        Bundle bundle = new Bundle(evt.size());
        for (Map.Entry<String, Object> entry : evt.entrySet()) {
            // Two keys that sanitize alike, such as "a b" and "a_b", end up as one entry, and the
            // later put wins.
            String key = sanitizeKey(entry.getKey());
            Object value = entry.getValue();
            // Values of any other type, including Boolean and null, are dropped without notice.
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            }
        }
        return bundle;
    }

    // Keeps only alphanumeric and underscore characters:
    // spaces are converted to underscores, other characters are removed.
    private String sanitizeKey(String in) {
        // Spaces must become underscores before the filter runs, because the filter would
        // otherwise delete them: "a b-c" gives a_bc. A null input throws, and TrackImpl catches
        // and logs that.
        return in.replace(" ", "_").replaceAll("[^A-Za-z0-9_]", "");
    }

}
