/*
 * Declares the method a component implements to inject dependencies into an
 * XTDisconnectDialogFragment.
 */
package com.qualafen.prirelor.features.xt;

public interface XTDisconnectDialogFragment_GeneratedInjector {
  void injectXTDisconnectDialogFragment(XTDisconnectDialogFragment xtDisconnectDialogFragment);
}
