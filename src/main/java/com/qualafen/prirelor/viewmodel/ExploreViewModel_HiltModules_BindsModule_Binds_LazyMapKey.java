/*
 * Ties the explore view model type to a string holding its fully qualified class name.
 */
package com.qualafen.prirelor.viewmodel;

public final class ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExploreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ExploreViewModel";
}
