/*
 * Holds ScooterDeeplinkViewModel's fully qualified class name as a string, beside a static field
 * of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class ScooterDeeplinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScooterDeeplinkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ScooterDeeplinkViewModel";
}
