/*
 * Declares the one call Hilt's component implements to fill the injected fields of a
 * MissionHybridHandOffActivity.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Injection entry point for MissionHybridHandOffActivity.
 */
public interface MissionHybridHandOffActivity_GeneratedInjector {
  void injectMissionHybridHandOffActivity(MissionHybridHandOffActivity missionHybridHandOffActivity);
}
