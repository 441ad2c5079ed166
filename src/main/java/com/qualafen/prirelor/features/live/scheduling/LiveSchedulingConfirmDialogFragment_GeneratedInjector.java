/*
 * Declares the single method through which a component injects dependencies into a
 * LiveSchedulingConfirmDialogFragment.
 */
package com.qualafen.prirelor.features.live.scheduling;

public interface LiveSchedulingConfirmDialogFragment_GeneratedInjector {
  void injectLiveSchedulingConfirmDialogFragment(
      LiveSchedulingConfirmDialogFragment liveSchedulingConfirmDialogFragment);
}
