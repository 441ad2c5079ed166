/*
 * Declares the method a component implements to inject dependencies into a LiveSchedulingFragment.
 */
package com.qualafen.prirelor.features.live.scheduling;

public interface LiveSchedulingFragment_GeneratedInjector {
  void injectLiveSchedulingFragment(LiveSchedulingFragment liveSchedulingFragment);
}
