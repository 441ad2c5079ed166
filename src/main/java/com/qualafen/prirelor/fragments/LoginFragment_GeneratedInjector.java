/*
 * Declares the one method that supplies a LoginFragment with its injected dependencies.
 */
package com.qualafen.prirelor.fragments;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
