/*
 * Declares the one method a component uses to inject a VerifyPhoneFragment2.
 */
package com.qualafen.prirelor.fragments;

public interface VerifyPhoneFragment2_GeneratedInjector {
  void injectVerifyPhoneFragment2(VerifyPhoneFragment2 testClass);
}
