/*
 * Hilt's component implements this to fill ProfileActivity's injected members.
 */
package com.qualafen.prirelor.activities.profile;

/**
 * Injection entry point for ProfileActivity.
 */
public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
