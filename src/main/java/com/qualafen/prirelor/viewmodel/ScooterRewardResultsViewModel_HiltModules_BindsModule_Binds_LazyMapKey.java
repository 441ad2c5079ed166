/*
 * Holds ScooterRewardResultsViewModel's fully qualified class name as a string, beside a static
 * field of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class ScooterRewardResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScooterRewardResultsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ScooterRewardResultsViewModel";
}
