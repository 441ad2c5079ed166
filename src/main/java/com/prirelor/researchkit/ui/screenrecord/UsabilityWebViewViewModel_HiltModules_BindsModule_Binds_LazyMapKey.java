/*
 * Stores the view model's qualified class name as a lazy map key, next to a field typed to that
 * class.
 */
package com.prirelor.researchkit.ui.screenrecord;

public final class UsabilityWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UsabilityWebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.screenrecord.UsabilityWebViewViewModel";
}
