/*
 * Declares the one method that fills in a MissionsClosedNewFragment's dependencies.
 */
package com.qualafen.prirelor.fragments;

public interface MissionsClosedNewFragment_GeneratedInjector {
  void injectMissionsClosedNewFragment(MissionsClosedNewFragment missionsClosedNewFragment);
}
