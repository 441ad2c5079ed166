/*
 * Pairs NotificationsViewModel's qualified class name, as a public static string, with a static
 * field of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.NotificationsViewModel";
}
