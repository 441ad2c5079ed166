/*
 * Declares the one method a component uses to inject a MissionEntriesFragment.
 */
package com.qualafen.prirelor.fragments;

public interface MissionEntriesFragment_GeneratedInjector {
  void injectMissionEntriesFragment(MissionEntriesFragment testClass);
}
