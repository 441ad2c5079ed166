/*
 * Declares the one method a component uses to inject a LoginByEmailFragment.
 */
package com.qualafen.prirelor.fragments;

public interface LoginByEmailFragment_GeneratedInjector {
  void injectLoginByEmailFragment(LoginByEmailFragment testClass);
}
