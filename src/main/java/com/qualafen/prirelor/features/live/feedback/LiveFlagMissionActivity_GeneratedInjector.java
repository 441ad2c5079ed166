/*
 * Contract through which the Hilt component fills the injected fields of a
 * LiveFlagMissionActivity.
 */
package com.qualafen.prirelor.features.live.feedback;

public interface LiveFlagMissionActivity_GeneratedInjector {
  void injectLiveFlagMissionActivity(LiveFlagMissionActivity liveFlagMissionActivity);
}
