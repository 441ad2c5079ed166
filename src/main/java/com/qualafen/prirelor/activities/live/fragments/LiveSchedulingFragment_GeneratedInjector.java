/*
 * Declares one method that injects dependencies into a given LiveSchedulingFragment.
 */
package com.qualafen.prirelor.activities.live.fragments;

public interface LiveSchedulingFragment_GeneratedInjector {
  void injectLiveSchedulingFragment(LiveSchedulingFragment liveSchedulingFragment);
}
