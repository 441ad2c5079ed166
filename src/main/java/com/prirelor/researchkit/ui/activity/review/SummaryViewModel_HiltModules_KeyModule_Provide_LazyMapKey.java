/*
 * Holds SummaryViewModel's class name as a string key, plus a field typed with that class.
 */
package com.prirelor.researchkit.ui.activity.review;

public final class SummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.activity.review.SummaryViewModel";

  static SummaryViewModel keepFieldType;
}
