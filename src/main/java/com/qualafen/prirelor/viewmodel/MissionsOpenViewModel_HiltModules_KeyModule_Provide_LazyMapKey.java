/*
 * Keeps MissionsOpenViewModel's fully qualified class name as a string, plus a null-initialized
 * field of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class MissionsOpenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MissionsOpenViewModel keepFieldType = null;

  public static String lazyClassKeyName = com.qualafen.prirelor.viewmodel.MissionsOpenViewModel.class.getName();
}
