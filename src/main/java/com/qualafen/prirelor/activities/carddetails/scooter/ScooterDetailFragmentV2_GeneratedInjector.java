package com.qualafen.prirelor.activities.carddetails.scooter;

/**
 * Injection entry point for ScooterDetailFragmentV2.
 */
public interface ScooterDetailFragmentV2_GeneratedInjector {
  void injectScooterDetailFragmentV2(ScooterDetailFragmentV2 testClass);
}
