/*
 * Declares the method a component implements to inject dependencies into an
 * XTConnectDialogFragment.
 */
package com.qualafen.prirelor.features.xt;

public interface XTConnectDialogFragment_GeneratedInjector {
  void injectXTConnectDialogFragment(XTConnectDialogFragment xtConnectDialogFragment);
}
