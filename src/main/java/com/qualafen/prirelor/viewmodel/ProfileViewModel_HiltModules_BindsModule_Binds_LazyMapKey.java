/*
 * Holds ProfileViewModel's fully qualified class name as a string, beside a static field of that
 * type.
 */
package com.qualafen.prirelor.viewmodel;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ProfileViewModel";
}
