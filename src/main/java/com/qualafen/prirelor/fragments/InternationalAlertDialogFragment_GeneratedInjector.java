/*
 * Declares the one method a component uses to inject an InternationalAlertDialogFragment.
 */
package com.qualafen.prirelor.fragments;

public interface InternationalAlertDialogFragment_GeneratedInjector {
  void injectInternationalAlertDialogFragment(InternationalAlertDialogFragment testClass);
}
