/*
 * Declares the method Hilt uses to inject dependencies into ProfileFragment.
 */
package com.prirelor.researchkit.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
