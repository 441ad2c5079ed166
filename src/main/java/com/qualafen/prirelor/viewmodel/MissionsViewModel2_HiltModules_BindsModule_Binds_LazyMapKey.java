/*
 * Keeps MissionsViewModel2's fully qualified class name as a string, plus a null-initialized field
 * of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class MissionsViewModel2_HiltModules_BindsModule_Binds_LazyMapKey {
  static MissionsViewModel2 keepFieldType = null;

  public static String lazyClassKeyName = com.qualafen.prirelor.viewmodel.MissionsViewModel2.class.getName();
}
