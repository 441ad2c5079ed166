/*
 * Keeps MissionDetailViewModel's fully qualified class name as a string, plus a null-initialized
 * field of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class MissionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MissionDetailViewModel keepFieldType = null;

  public static String lazyClassKeyName = com.qualafen.prirelor.viewmodel.MissionDetailViewModel.class.getName();
}
