package com.prirelor.researchkit.ui.screenrecord;

/** Generated entry point to inject the fields and methods defined on injected types. */
public interface UsabilityOnboardingDeviceCheckFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment; it is called with the fragment instance
   * itself.
   */
  void injectUsabilityOnboardingDeviceCheckFragment(
      UsabilityOnboardingDeviceCheckFragment usabilityOnboardingDeviceCheckFragment);
}
