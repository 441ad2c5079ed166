/*
 * Holds ReferralDialogViewModel's fully qualified class name as a string, beside a static field of
 * that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class ReferralDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReferralDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ReferralDialogViewModel";
}
