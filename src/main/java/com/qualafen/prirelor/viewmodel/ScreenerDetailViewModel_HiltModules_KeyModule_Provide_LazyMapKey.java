/*
 * Holds ScreenerDetailViewModel's fully qualified class name as a string key, plus a static field
 * of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class ScreenerDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScreenerDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ScreenerDetailViewModel";
}
