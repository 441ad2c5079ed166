/*
 * Declares the one method a component uses to inject a VerificationBottomSheetFragment.
 */
package com.qualafen.prirelor.fragments;

public interface VerificationBottomSheetFragment_GeneratedInjector {
  void injectVerificationBottomSheetFragment(VerificationBottomSheetFragment testClass);
}
