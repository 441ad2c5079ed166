/*
 * Declares the one method a component uses to inject a BaseFragment.
 */
package com.qualafen.prirelor.fragments;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment testClass);
}
