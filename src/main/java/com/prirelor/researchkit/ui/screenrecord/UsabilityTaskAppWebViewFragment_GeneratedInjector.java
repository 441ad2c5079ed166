/*
 * Declares the method Dagger calls to inject dependencies into UsabilityTaskAppWebViewFragment
 * instances.
 */
package com.prirelor.researchkit.ui.screenrecord;

public interface UsabilityTaskAppWebViewFragment_GeneratedInjector {
  void injectUsabilityTaskAppWebViewFragment(
      UsabilityTaskAppWebViewFragment usabilityTaskAppWebViewFragment);
}
