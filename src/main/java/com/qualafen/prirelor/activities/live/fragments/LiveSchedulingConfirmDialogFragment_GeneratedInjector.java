/*
 * Declares the single method through which an implementer injects dependencies into a
 * LiveSchedulingConfirmDialogFragment.
 */
package com.qualafen.prirelor.activities.live.fragments;

public interface LiveSchedulingConfirmDialogFragment_GeneratedInjector {
  void injectLiveSchedulingConfirmDialogFragment(
      LiveSchedulingConfirmDialogFragment liveSchedulingConfirmDialogFragment);
}
