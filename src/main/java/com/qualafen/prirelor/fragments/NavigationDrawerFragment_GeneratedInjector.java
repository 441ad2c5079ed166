/*
 * Declares the one method a component uses to inject a NavigationDrawerFragment.
 */
package com.qualafen.prirelor.fragments;

public interface NavigationDrawerFragment_GeneratedInjector {
  void injectNavigationDrawerFragment(NavigationDrawerFragment testClass);
}
