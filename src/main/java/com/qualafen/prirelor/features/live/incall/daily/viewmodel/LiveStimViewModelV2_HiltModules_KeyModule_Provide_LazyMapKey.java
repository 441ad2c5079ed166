/*
 * Holds the class name that keys LiveStimViewModelV2's provider in a lazily loaded map.
 */
package com.qualafen.prirelor.features.live.incall.daily.viewmodel;

public final class LiveStimViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A field of the view model's type keeps a typed reference to that class.
   */
  static LiveStimViewModelV2 keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.features.live.incall.daily.viewmodel.LiveStimViewModelV2";
}
