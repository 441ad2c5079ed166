/*
 * Static front for tracking: each static method forwards to one shared ITrack. That instance is
 * built lazily as a TrackImpl unless setInstance supplies another first.
 */
package com.prirelor.core.track;

public class Track {

    private static ITrack INSTANCE;

    public static ITrack getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TrackImpl();
        }
        return INSTANCE;
    }

    public static void setInstance(ITrack track) {
        // Later calls use the given instance, and passing null makes the next call build a fresh
        // TrackImpl.
        INSTANCE = track;
    }

    private Track() {
    }

    public static void identify(String uid) {
        Track.getInstance().identify(uid);
    }

    public static void setUserProperty(String key, String value) {
        Track.getInstance().setUserProperty(key, value);
    }

    public static void reset() {
        Track.getInstance().reset();
    }

    public static void log(Event event) {
         Track.getInstance().log(event);
     }


    ////////////////
    //
    // INTEGRATIONS
    //
    ///////////////

    public interface Integration {
        /**
         * Each backend implements these, and TrackImpl calls them in turn.
         */
        void identify(String uid);

        void setUserProperty(String key, String value);

        void reset();

        void log(Event event);
    }
    
 }
