/*
 * Declares the call Hilt's component implements to inject fields into a
 * MissionDetailInvitedFragmentV2.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Injection entry point for MissionDetailInvitedFragmentV2.
 */
public interface MissionDetailInvitedFragmentV2_GeneratedInjector {
  void injectMissionDetailInvitedFragmentV2(MissionDetailInvitedFragmentV2 testClass);
}
