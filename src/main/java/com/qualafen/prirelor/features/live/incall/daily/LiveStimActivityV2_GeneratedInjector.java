/*
 * Declares the single method a component implements to inject fields into LiveStimActivityV2.
 */
package com.qualafen.prirelor.features.live.incall.daily;

public interface LiveStimActivityV2_GeneratedInjector {
  void injectLiveStimActivityV2(LiveStimActivityV2 liveStimActivityV2);
}
