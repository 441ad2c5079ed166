/*
 * Declares the one method a component uses to inject a SignUpBirthdayFragment.
 */
package com.qualafen.prirelor.fragments;

public interface SignUpBirthdayFragment_GeneratedInjector {
  void injectSignUpBirthdayFragment(SignUpBirthdayFragment testClass);
}
