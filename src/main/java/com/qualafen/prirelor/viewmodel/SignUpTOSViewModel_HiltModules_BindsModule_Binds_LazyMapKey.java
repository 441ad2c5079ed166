/*
 * Holds SignUpTOSViewModel's fully qualified class name as a string key, plus a static field of
 * that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class SignUpTOSViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SignUpTOSViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.SignUpTOSViewModel";
}
