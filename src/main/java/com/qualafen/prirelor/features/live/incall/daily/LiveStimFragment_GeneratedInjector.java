/*
 * Declares the single method a component implements to inject fields into LiveStimFragment.
 */
package com.qualafen.prirelor.features.live.incall.daily;

public interface LiveStimFragment_GeneratedInjector {
  void injectLiveStimFragment(LiveStimFragment liveStimFragment);
}
