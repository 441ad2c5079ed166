/*
 * Declares the single method through which dependencies are injected into a
 * RewardsOverviewNewFragment instance.
 */
package com.qualafen.prirelor.activities.rewards2;

public interface RewardsOverviewNewFragment_GeneratedInjector {
  void injectRewardsOverviewNewFragment(RewardsOverviewNewFragment rewardsOverviewNewFragment);
}
