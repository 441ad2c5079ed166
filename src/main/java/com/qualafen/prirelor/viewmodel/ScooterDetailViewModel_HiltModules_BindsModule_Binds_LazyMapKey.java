/*
 * Holds ScooterDetailViewModel's fully qualified class name as a string, beside a static field of
 * that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class ScooterDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScooterDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ScooterDetailViewModel";
}
