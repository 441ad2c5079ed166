/*
 * Declares the one method that injects the members of a SplashActivity.
 */
package com.qualafen.prirelor.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
