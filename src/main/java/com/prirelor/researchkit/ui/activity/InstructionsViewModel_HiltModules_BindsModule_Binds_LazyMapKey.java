/*
 * Holds InstructionsViewModel's fully qualified class name as a string key for the binds module.
 */
package com.prirelor.researchkit.ui.activity;

public final class InstructionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.activity.InstructionsViewModel";

  static InstructionsViewModel keepFieldType;
}
