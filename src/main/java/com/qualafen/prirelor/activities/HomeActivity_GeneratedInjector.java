package com.qualafen.prirelor.activities;

/**
 * Hilt's component implements this to inject a HomeActivity's fields.
 */
public interface HomeActivity_GeneratedInjector {
  /**
   * Hilt entry point used to inject HomeActivity.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
