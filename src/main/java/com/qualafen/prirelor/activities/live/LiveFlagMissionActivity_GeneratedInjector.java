/*
 * Injection entry point that Hilt_LiveFlagMissionActivity casts its component to.
 */
package com.qualafen.prirelor.activities.live;

public interface LiveFlagMissionActivity_GeneratedInjector {

    void injectLiveFlagMissionActivity(LiveFlagMissionActivity liveFlagMissionActivity);
}
