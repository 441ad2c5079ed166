/*
 * Hilt's component implements this call to inject EditProfileActivity's fields.
 */
package com.qualafen.prirelor.activities.profile;

/**
 * Injection entry point for EditProfileActivity.
 */
public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
