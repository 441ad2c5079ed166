/*
 * Stores VPNNotSupportedViewModel's fully qualified name as a string key, alongside a field of
 * that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class VPNNotSupportedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.VPNNotSupportedViewModel";

  static VPNNotSupportedViewModel keepFieldType;
}
