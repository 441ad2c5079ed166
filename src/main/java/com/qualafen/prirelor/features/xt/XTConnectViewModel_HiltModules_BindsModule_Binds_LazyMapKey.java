package com.qualafen.prirelor.features.xt;

/**
 * The map key is this string rather than a class literal. It must equal XTConnectViewModel's full
 * name.
 */
public final class XTConnectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static XTConnectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.features.xt.XTConnectViewModel";
}
