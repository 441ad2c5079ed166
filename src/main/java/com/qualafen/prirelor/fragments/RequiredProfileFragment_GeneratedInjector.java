/*
 * Declares the one method a component uses to inject a RequiredProfileFragment.
 */
package com.qualafen.prirelor.fragments;

public interface RequiredProfileFragment_GeneratedInjector {
  void injectRequiredProfileFragment(RequiredProfileFragment testClass);
}
