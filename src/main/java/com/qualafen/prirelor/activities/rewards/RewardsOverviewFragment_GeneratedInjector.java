/*
 * Hilt's component implements this to fill a RewardsOverviewFragment's injected members.
 */
package com.qualafen.prirelor.activities.rewards;

/**
 * Injection entry point for RewardsOverviewFragment.
 */
public interface RewardsOverviewFragment_GeneratedInjector {
  void injectRewardsOverviewFragment(RewardsOverviewFragment testClass);
}
