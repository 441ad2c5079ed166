/*
 * Pairs ScooterRewardResultsViewModel's qualified class name, as a public static string, with a
 * static field of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class ScooterRewardResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScooterRewardResultsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ScooterRewardResultsViewModel";
}
