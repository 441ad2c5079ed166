/*
 * Declares the one method a component uses to inject a SignUpPasswordFragment.
 */
package com.qualafen.prirelor.fragments;

public interface SignUpPasswordFragment_GeneratedInjector {
  void injectSignUpPasswordFragment(SignUpPasswordFragment testClass);
}
