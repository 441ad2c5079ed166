/*
 * Declares the call Hilt's component implements to inject fields into a
 * MissionHybridHandOff2Fragment.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Injection entry point for MissionHybridHandOff2Fragment.
 */
public interface MissionHybridHandOff2Fragment_GeneratedInjector {
  void injectMissionHybridHandOff2Fragment(MissionHybridHandOff2Fragment testClass);
}
