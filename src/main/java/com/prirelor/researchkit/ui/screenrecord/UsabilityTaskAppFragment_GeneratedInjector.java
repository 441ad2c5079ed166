/*
 * Declares the method Dagger calls to inject dependencies into UsabilityTaskAppFragment.
 */
package com.prirelor.researchkit.ui.screenrecord;

public interface UsabilityTaskAppFragment_GeneratedInjector {
  void injectUsabilityTaskAppFragment(UsabilityTaskAppFragment usabilityTaskAppFragment);
}
