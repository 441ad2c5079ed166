/*
 * Tracking operations that Track forwards and TrackImpl spreads over its integrations.
 */
package com.prirelor.core.track;

public interface ITrack {
    void identify(String uid);

    void setUserProperty(String key, String value);

    void reset();

    void log(Event event);
}
