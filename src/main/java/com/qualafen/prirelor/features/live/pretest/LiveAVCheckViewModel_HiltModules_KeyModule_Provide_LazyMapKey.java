/*
 * Holds the class name that keys LiveAVCheckViewModel's key-set entry; it is the same string as
 * the binds entry's key.
 */
package com.qualafen.prirelor.features.live.pretest;

public final class LiveAVCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LiveAVCheckViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.features.live.pretest.LiveAVCheckViewModel";
}
