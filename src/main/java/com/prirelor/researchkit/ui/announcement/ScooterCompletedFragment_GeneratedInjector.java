/*
 * Declares the single method that injects dependencies into a ScooterCompletedFragment.
 */
package com.prirelor.researchkit.ui.announcement;

public interface ScooterCompletedFragment_GeneratedInjector {
  void injectScooterCompletedFragment(ScooterCompletedFragment scooterCompletedFragment);
}
