/*
 * Keeps HomeViewModel's qualified class name as a string, plus an unused typed field.
 */
package com.qualafen.prirelor.viewmodel;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.HomeViewModel";
}
