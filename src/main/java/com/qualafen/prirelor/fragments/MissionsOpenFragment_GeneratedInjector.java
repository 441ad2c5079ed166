/*
 * Declares the one method a component uses to inject a MissionsOpenFragment.
 */
package com.qualafen.prirelor.fragments;

public interface MissionsOpenFragment_GeneratedInjector {
  void injectMissionsOpenFragment(MissionsOpenFragment testClass);
}
