/*
 * Carries BindsModule's lazy map key as the view model's fully qualified class name.
 */
package com.prirelor.researchkit.ui.verification;

public final class IDVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static IDVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.verification.IDVerificationViewModel";
}
