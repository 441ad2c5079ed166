/*
 * Records MessagesViewModel's fully qualified name as a string, with an unused typed field.
 */
package com.qualafen.prirelor.viewmodel;

public final class MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MessagesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.MessagesViewModel";
}
