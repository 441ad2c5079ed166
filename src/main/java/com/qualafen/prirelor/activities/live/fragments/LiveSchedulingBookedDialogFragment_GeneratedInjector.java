/*
 * Declares the single method through which an implementer injects dependencies into a
 * LiveSchedulingBookedDialogFragment.
 */
package com.qualafen.prirelor.activities.live.fragments;

public interface LiveSchedulingBookedDialogFragment_GeneratedInjector {
  void injectLiveSchedulingBookedDialogFragment(
      LiveSchedulingBookedDialogFragment liveSchedulingBookedDialogFragment);
}
