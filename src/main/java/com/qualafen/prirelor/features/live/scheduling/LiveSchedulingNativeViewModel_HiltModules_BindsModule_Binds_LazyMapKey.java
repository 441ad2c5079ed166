/*
 * Holds the class name that keys LiveSchedulingNativeViewModel's binds entry in the lazy
 * class-keyed view-model map.
 */
package com.qualafen.prirelor.features.live.scheduling;

public final class LiveSchedulingNativeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LiveSchedulingNativeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.features.live.scheduling.LiveSchedulingNativeViewModel";
}
