package com.prirelor.researchkit.ui.activity;

/**
 * The activity component implements this; Hilt_ScooterMagicLinkActivity.inject() calls it.
 */
public interface ScooterMagicLinkActivity_GeneratedInjector {
  void injectScooterMagicLinkActivity(ScooterMagicLinkActivity scooterMagicLinkActivity);
}
