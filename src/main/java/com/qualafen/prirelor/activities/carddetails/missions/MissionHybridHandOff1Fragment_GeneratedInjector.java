/*
 * Declares the call Hilt's component implements to inject fields into a
 * MissionHybridHandOff1Fragment.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Injection entry point for MissionHybridHandOff1Fragment.
 */
public interface MissionHybridHandOff1Fragment_GeneratedInjector {
  void injectMissionHybridHandOff1Fragment(MissionHybridHandOff1Fragment testClass);
}
