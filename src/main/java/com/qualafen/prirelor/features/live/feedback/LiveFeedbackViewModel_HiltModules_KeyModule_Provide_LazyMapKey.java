/*
 * Pairs the class-name string of the LiveFeedbackViewModel map key with a field of that type.
 */
package com.qualafen.prirelor.features.live.feedback;

public final class LiveFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LiveFeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.features.live.feedback.LiveFeedbackViewModel";
}
