/*
 * Its one method receives the activity instance and populates its injected members.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Injection entry point for MissionInformationActivity.
 */
public interface MissionInformationActivity_GeneratedInjector {
  void injectMissionInformationActivity(MissionInformationActivity missionInformationActivity);
}
