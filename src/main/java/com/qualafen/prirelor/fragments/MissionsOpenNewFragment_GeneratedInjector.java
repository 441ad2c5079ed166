/*
 * Declares the one method that fills in a MissionsOpenNewFragment's dependencies.
 */
package com.qualafen.prirelor.fragments;

public interface MissionsOpenNewFragment_GeneratedInjector {
  void injectMissionsOpenNewFragment(MissionsOpenNewFragment missionsOpenNewFragment);
}
