/*
 * Declares the one method a component uses to inject a LoginLandingFragment.
 */
package com.qualafen.prirelor.fragments;

public interface LoginLandingFragment_GeneratedInjector {
  void injectLoginLandingFragment(LoginLandingFragment testClass);
}
