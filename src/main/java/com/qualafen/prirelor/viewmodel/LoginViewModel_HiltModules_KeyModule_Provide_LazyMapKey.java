/*
 * Holds LoginViewModel's fully qualified name as a string, alongside an unused typed field.
 */
package com.qualafen.prirelor.viewmodel;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.LoginViewModel";
}
