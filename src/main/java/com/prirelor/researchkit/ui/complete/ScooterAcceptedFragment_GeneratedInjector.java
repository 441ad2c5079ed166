/*
 * Declares the single method that injects dependencies into a ScooterAcceptedFragment.
 */
package com.prirelor.researchkit.ui.complete;

public interface ScooterAcceptedFragment_GeneratedInjector {
  void injectScooterAcceptedFragment(ScooterAcceptedFragment scooterAcceptedFragment);
}
