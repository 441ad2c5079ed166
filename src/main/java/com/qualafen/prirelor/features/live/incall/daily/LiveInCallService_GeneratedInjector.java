/*
 * Declares the single method a component implements to inject fields into LiveInCallService.
 */
package com.qualafen.prirelor.features.live.incall.daily;

public interface LiveInCallService_GeneratedInjector {
  void injectLiveInCallService(LiveInCallService liveInCallService);
}
