/*
 * Pairs ScooterMagicLinkViewModel's fully qualified class name, used as a string map key, with a
 * field typed to that class.
 */
package com.prirelor.researchkit.ui;

public final class ScooterMagicLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScooterMagicLinkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.ScooterMagicLinkViewModel";
}
