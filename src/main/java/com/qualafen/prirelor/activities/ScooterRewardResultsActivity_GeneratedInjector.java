/*
 * Declares the one method that injects the members of a ScooterRewardResultsActivity.
 */
package com.qualafen.prirelor.activities;

/**
 * Generated entry point…
 */
public interface ScooterRewardResultsActivity_GeneratedInjector {
  void injectScooterRewardResultsActivity(ScooterRewardResultsActivity scooterRewardResultsActivity);
}
