/*
 * Keeps VPNNotSupportedViewModel's qualified class name as a key string, with a field of that
 * type.
 */
package com.qualafen.prirelor.viewmodel;

public final class VPNNotSupportedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.VPNNotSupportedViewModel";

  static VPNNotSupportedViewModel keepFieldType;
}
