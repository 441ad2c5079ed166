/*
 * Declares the one method a component uses to inject a SignUpNameFragment.
 */
package com.qualafen.prirelor.fragments;

public interface SignUpNameFragment_GeneratedInjector {
  void injectSignUpNameFragment(SignUpNameFragment testClass);
}
