/*
 * Hilt's component implements this single call to inject ScooterDeeplinkActivity's fields.
 */
package com.qualafen.prirelor.activities.carddetails.scooter;

/**
 * Injection entry point for ScooterDeeplinkActivity.
 */
public interface ScooterDeeplinkActivity_GeneratedInjector {
  void injectScooterDeeplinkActivity(ScooterDeeplinkActivity scooterDeeplinkActivity);
}
