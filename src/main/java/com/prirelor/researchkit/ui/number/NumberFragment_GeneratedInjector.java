/*
 * Declares the method Hilt's component uses to inject NumberFragment.
 */
package com.prirelor.researchkit.ui.number;

public interface NumberFragment_GeneratedInjector {
  void injectNumberFragment(NumberFragment numberFragment);
}
