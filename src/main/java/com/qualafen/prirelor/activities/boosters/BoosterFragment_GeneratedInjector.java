/*
 * Declares the one method that injects the members of a BoosterFragment.
 */
package com.qualafen.prirelor.activities.boosters;

public interface BoosterFragment_GeneratedInjector {
  void injectBoosterFragment(BoosterFragment boosterFragment);
}
