package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Injection entry point for MissionInformationFragment.
 */
public interface MissionInformationFragment_GeneratedInjector {
  void injectMissionInformationFragment(MissionInformationFragment testClass);
}
