/*
 * Holds ConsentViewModel's qualified name as a key, which must track any rename or move.
 */
package com.prirelor.researchkit.ui.consent;

public final class ConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.consent.ConsentViewModel";
}
