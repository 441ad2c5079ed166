/*
 * Declares the one method that injects the members of a BoosterCompletedFragment.
 */
package com.qualafen.prirelor.activities.boosters;

public interface BoosterCompletedFragment_GeneratedInjector {
  void injectBoosterCompletedFragment(BoosterCompletedFragment boosterCompletedFragment);
}
