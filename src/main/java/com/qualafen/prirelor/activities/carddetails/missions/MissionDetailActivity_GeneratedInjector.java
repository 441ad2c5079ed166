/*
 * Hilt's component implements this single call to inject MissionDetailActivity's fields.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Injection entry point for MissionDetailActivity.
 */
public interface MissionDetailActivity_GeneratedInjector {
  void injectMissionDetailActivity(MissionDetailActivity missionDetailActivity);
}
