/*
 * Declares the one method a component uses to inject a ConsentFragment.
 */
package com.qualafen.prirelor.fragments;

public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment testClass);
}
