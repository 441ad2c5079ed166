/*
 * Declares the one method a component uses to inject an ExploreFragment.
 */
package com.qualafen.prirelor.fragments;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment testClass);
}
