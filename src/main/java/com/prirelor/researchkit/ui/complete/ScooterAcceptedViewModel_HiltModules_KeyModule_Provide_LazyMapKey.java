/*
 * Holds ScooterAcceptedViewModel's qualified name as a key, which must track any rename or move.
 */
package com.prirelor.researchkit.ui.complete;

public final class ScooterAcceptedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScooterAcceptedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.complete.ScooterAcceptedViewModel";
}
