/*
 * Declares the hook through which Dagger injects an IDVerificationFragment's dependencies.
 */
package com.prirelor.researchkit.ui.verification;

public interface IDVerificationFragment_GeneratedInjector {
  void injectIDVerificationFragment(IDVerificationFragment iDVerificationFragment);
}
