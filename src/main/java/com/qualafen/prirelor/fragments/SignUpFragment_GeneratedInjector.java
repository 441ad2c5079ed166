/*
 * Declares the one method a component uses to inject a SignUpFragment.
 */
package com.qualafen.prirelor.fragments;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment testClass);
}
