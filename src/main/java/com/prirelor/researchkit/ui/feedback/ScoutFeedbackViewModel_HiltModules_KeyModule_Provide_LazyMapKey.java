/*
 * Holds the class-name string that serves as the lazy map key for KeyModule's key-set entry.
 */
package com.prirelor.researchkit.ui.feedback;

public final class ScoutFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScoutFeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.feedback.ScoutFeedbackViewModel";
}
