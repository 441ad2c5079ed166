/*
 * Declares the hook Dagger uses to inject a VerificationUnsuccessfulFragment's dependencies.
 */
package com.prirelor.researchkit.ui.verification;

public interface VerificationUnsuccessfulFragment_GeneratedInjector {
  void injectVerificationUnsuccessfulFragment(
      VerificationUnsuccessfulFragment verificationUnsuccessfulFragment);
}
