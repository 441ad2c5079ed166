/*
 * Declares the one method a component uses to inject a VPNNotSupportedFragment.
 */
package com.qualafen.prirelor.fragments;

public interface VPNNotSupportedFragment_GeneratedInjector {
  void injectVPNNotSupportedFragment(VPNNotSupportedFragment testClass);
}
