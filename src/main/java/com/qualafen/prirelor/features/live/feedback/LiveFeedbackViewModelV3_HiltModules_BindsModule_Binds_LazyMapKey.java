/*
 * Pairs the class-name string of the LiveFeedbackViewModelV3 map key with a field of that type.
 */
package com.qualafen.prirelor.features.live.feedback;

public final class LiveFeedbackViewModelV3_HiltModules_BindsModule_Binds_LazyMapKey {
  static LiveFeedbackViewModelV3 keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.features.live.feedback.LiveFeedbackViewModelV3";
}
