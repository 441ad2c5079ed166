/*
 * Hilt's component implements this to fill ProfileFragment's injected members.
 */
package com.qualafen.prirelor.activities.profile;

/**
 * Injection entry point for ProfileFragment.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment testClass);
}
