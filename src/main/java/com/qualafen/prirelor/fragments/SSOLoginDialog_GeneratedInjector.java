/*
 * Declares the one method a component uses to inject an SSOLoginDialog.
 */
package com.qualafen.prirelor.fragments;

public interface SSOLoginDialog_GeneratedInjector {
  void injectSSOLoginDialog(SSOLoginDialog testClass);
}
