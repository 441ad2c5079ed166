/*
 * Declares the one method that injects the members of a BoosterLoadingFragment.
 */
package com.qualafen.prirelor.activities.boosters;

public interface BoosterLoadingFragment_GeneratedInjector {
  void injectBoosterLoadingFragment(BoosterLoadingFragment boosterLoadingFragment);
}
