/*
 * Hilt's component is cast to this interface, which gives injection for
 * UsabilityTutorialTitleFragment through one method call.
 */
package com.prirelor.researchkit.ui.screenrecord;

/**
 * Hilt entry point that performs member injection into UsabilityTutorialTitleFragment.
 */
public interface UsabilityTutorialTitleFragment_GeneratedInjector {
  void injectUsabilityTutorialTitleFragment(UsabilityTutorialTitleFragment usabilityTutorialTitleFragment);
}
