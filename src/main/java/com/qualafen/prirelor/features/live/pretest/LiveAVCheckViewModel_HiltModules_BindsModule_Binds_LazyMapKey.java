/*
 * Holds, as a string, the class name that keys LiveAVCheckViewModel's binds entry in the lazy
 * class-keyed map.
 */
package com.qualafen.prirelor.features.live.pretest;

public final class LiveAVCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LiveAVCheckViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.features.live.pretest.LiveAVCheckViewModel";
}
