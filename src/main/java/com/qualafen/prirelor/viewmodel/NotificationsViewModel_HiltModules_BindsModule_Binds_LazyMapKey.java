/*
 * Holds NotificationsViewModel's fully qualified class name as a string, beside a static field of
 * that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.NotificationsViewModel";
}
