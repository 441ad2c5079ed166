/*
 * Keeps MissionEntriesViewModel's fully qualified class name as a string, plus a null-initialized
 * field of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class MissionEntriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MissionEntriesViewModel keepFieldType = null;

  public static String lazyClassKeyName = com.qualafen.prirelor.viewmodel.MissionEntriesViewModel.class.getName();
}
