/*
 * Holds QuestionnaireViewModel's class name as a string map key, plus a field typed to that class.
 */
package com.prirelor.researchkit.ui;

public final class QuestionnaireViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QuestionnaireViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.QuestionnaireViewModel";
}
