/*
 * Declares the single method that injects dependencies into a ConsentFragment.
 */
package com.prirelor.researchkit.ui.consent;

public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
