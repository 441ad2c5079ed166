/*
 * Holds SignUpViewModel's fully qualified class name as a string key, plus a static field of that
 * type.
 */
package com.qualafen.prirelor.viewmodel;

public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.SignUpViewModel";
}
