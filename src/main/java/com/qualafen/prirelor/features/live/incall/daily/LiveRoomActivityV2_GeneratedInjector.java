/*
 * Declares the single method a component implements to inject fields into LiveRoomActivityV2.
 */
package com.qualafen.prirelor.features.live.incall.daily;

public interface LiveRoomActivityV2_GeneratedInjector {
  void injectLiveRoomActivityV2(LiveRoomActivityV2 liveRoomActivityV2);
}
