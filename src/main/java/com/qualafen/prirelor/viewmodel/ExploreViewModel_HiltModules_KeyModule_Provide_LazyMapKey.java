/*
 * Also ties the explore view model type to its fully qualified class name, held as a string.
 */
package com.qualafen.prirelor.viewmodel;

public final class ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ExploreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ExploreViewModel";
}
