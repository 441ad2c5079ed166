/*
 * Injection entry point that Hilt_LiveInternetCheckActivity casts its component to.
 */
package com.qualafen.prirelor.activities.live;

public interface LiveInternetCheckActivity_GeneratedInjector {

    void injectLiveInternetCheckActivity(LiveInternetCheckActivity liveInternetCheckActivity);
}
