/*
 * Stores the view model's qualified class name as a lazy map key, alongside a field typed to that
 * class.
 */
package com.prirelor.researchkit.ui.screenrecord;

public final class UsabilityOnboardingDeviceCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UsabilityOnboardingDeviceCheckViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.screenrecord.UsabilityOnboardingDeviceCheckViewModel";
}
