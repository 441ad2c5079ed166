/*
 * Declares the one method a component uses to inject a SignUpLocationFragment.
 */
package com.qualafen.prirelor.fragments;

public interface SignUpLocationFragment_GeneratedInjector {
  void injectSignUpLocationFragment(SignUpLocationFragment testClass);
}
