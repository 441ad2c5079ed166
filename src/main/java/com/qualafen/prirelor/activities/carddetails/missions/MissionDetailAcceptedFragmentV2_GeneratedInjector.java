/*
 * Declares the call Hilt's component implements to inject fields into a
 * MissionDetailAcceptedFragmentV2.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Injection entry point for MissionDetailAcceptedFragmentV2.
 */
public interface MissionDetailAcceptedFragmentV2_GeneratedInjector {
  void injectMissionDetailAcceptedFragmentV2(MissionDetailAcceptedFragmentV2 testClass);
}
