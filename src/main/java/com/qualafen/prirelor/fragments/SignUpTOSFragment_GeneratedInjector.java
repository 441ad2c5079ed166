/*
 * Declares the one method a component uses to inject a SignUpTOSFragment.
 */
package com.qualafen.prirelor.fragments;

public interface SignUpTOSFragment_GeneratedInjector {
  void injectSignUpTOSFragment(SignUpTOSFragment testClass);
}
