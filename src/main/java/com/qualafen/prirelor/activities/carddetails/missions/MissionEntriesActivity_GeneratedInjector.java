/*
 * Hilt's component implements this single call to inject MissionEntriesActivity's fields.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Injection entry point for MissionEntriesActivity.
 */
public interface MissionEntriesActivity_GeneratedInjector {
  void injectMissionEntriesActivity(MissionEntriesActivity missionEntriesActivity);
}
