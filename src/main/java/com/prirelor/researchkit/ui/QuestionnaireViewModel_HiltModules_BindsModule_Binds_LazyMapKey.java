/*
 * Pairs QuestionnaireViewModel's fully qualified class name, used as a string map key, with a
 * field typed to that class.
 */
package com.prirelor.researchkit.ui;

public final class QuestionnaireViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QuestionnaireViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.QuestionnaireViewModel";
}
