package com.qualafen.prirelor.activities.carddetails.scooter;

/**
 * Injection entry point for ScooterDetailActivity.
 */
public interface ScooterDetailActivity_GeneratedInjector {
  void injectScooterDetailActivity(ScooterDetailActivity scooterDetailActivity);
}
