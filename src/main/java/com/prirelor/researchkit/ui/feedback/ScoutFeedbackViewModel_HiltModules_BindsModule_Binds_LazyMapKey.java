/*
 * Holds the class-name string that serves as the lazy map key for BindsModule's view model
 * binding.
 */
package com.prirelor.researchkit.ui.feedback;

public final class ScoutFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScoutFeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.feedback.ScoutFeedbackViewModel";
}
