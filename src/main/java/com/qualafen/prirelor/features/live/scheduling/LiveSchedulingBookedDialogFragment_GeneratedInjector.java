/*
 * Declares the single method through which a component injects dependencies into a
 * LiveSchedulingBookedDialogFragment.
 */
package com.qualafen.prirelor.features.live.scheduling;

public interface LiveSchedulingBookedDialogFragment_GeneratedInjector {
  void injectLiveSchedulingBookedDialogFragment(
      LiveSchedulingBookedDialogFragment liveSchedulingBookedDialogFragment);
}
