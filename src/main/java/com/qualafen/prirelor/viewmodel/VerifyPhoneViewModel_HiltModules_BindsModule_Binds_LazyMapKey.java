/*
 * Holds VerifyPhoneViewModel's fully qualified name as a string key, beside a field of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class VerifyPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel";

  static VerifyPhoneViewModel keepFieldType;
}
