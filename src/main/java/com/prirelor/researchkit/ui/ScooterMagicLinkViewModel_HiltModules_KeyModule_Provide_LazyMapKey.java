/*
 * Holds ScooterMagicLinkViewModel's class name as a string map key, plus a field typed to that
 * class.
 */
package com.prirelor.researchkit.ui;

public final class ScooterMagicLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScooterMagicLinkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.ScooterMagicLinkViewModel";
}
