/*
 * Declares the one method a component uses to inject a SignUpEmailFragment.
 */
package com.qualafen.prirelor.fragments;

public interface SignUpEmailFragment_GeneratedInjector {
  void injectSignUpEmailFragment(SignUpEmailFragment testClass);
}
