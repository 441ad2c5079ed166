/*
 * Holds the class name that keys XTConnectViewModel's entry in the key-set map.
 */
package com.qualafen.prirelor.features.xt;

public final class XTConnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static XTConnectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.features.xt.XTConnectViewModel";
}
