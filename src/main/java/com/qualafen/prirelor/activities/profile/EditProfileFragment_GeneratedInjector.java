/*
 * Hilt's component implements this call to inject EditProfileFragment's fields.
 */
package com.qualafen.prirelor.activities.profile;

/**
 * Injection entry point for EditProfileFragment.
 */
public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment testClass);
}
