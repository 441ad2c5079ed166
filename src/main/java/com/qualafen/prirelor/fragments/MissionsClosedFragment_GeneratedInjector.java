/*
 * Declares the one method a component uses to inject a MissionsClosedFragment.
 */
package com.qualafen.prirelor.fragments;

public interface MissionsClosedFragment_GeneratedInjector {
  void injectMissionsClosedFragment(MissionsClosedFragment testClass);
}
