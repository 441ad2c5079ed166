/*
 * Injection entry point that Hilt_LiveRoomActivityV2 casts its component to.
 */
package com.qualafen.prirelor.activities.live;

public interface LiveRoomActivityV2_GeneratedInjector {

    void injectLiveRoomActivityV2(LiveRoomActivityV2 liveRoomActivityV2);
}
