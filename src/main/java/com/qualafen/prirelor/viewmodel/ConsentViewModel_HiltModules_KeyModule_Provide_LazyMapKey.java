/*
 * Stores ConsentViewModel's qualified class name as a static string, beside a field of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class ConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConsentViewModel keepFieldType;

  public static String lazyClassKeyName = ("com.qualafen.prirelor.viewmodel.ConsentViewModel");
}
