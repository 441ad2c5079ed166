/*
 * Holds ScooterCompletedViewModel's qualified name as a key, which must change if that class is
 * renamed or moved.
 */
package com.prirelor.researchkit.ui.announcement;

public final class ScooterCompletedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScooterCompletedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.announcement.ScooterCompletedViewModel";
}
