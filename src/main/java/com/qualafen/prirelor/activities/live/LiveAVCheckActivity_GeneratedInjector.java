/*
 * Injection entry point that Hilt_LiveAVCheckActivity casts its component to.
 */
package com.qualafen.prirelor.activities.live;

public interface LiveAVCheckActivity_GeneratedInjector {

    void injectLiveAVCheckActivity(LiveAVCheckActivity liveAVCheckActivity);
}
