/*
 * Declares the one method a component uses to inject a MissionsFragment.
 */
package com.qualafen.prirelor.fragments;

public interface MissionsFragment_GeneratedInjector {
  void injectMissionsFragment(MissionsFragment testClass);
}
