/*
 * Holds the class name that keys LiveSchedulingNativeViewModel's key-set entry; it matches the
 * binds entry's key string exactly.
 */
package com.qualafen.prirelor.features.live.scheduling;

public final class LiveSchedulingNativeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LiveSchedulingNativeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.features.live.scheduling.LiveSchedulingNativeViewModel";
}
