/*
 * Declares the one method that injects dependencies into an ExploreNewFragment.
 */
package com.qualafen.prirelor.fragments;

public interface ExploreNewFragment_GeneratedInjector {
  void injectExploreNewFragment(ExploreNewFragment exploreNewFragment);
}
