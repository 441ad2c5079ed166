/*
 * Declares the single method that injects dependencies into a ScooterMagicLinkFragment.
 */
package com.prirelor.researchkit.ui.complete;

public interface ScooterMagicLinkFragment_GeneratedInjector {
  void injectScooterMagicLinkFragment(ScooterMagicLinkFragment scooterMagicLinkFragment);
}
