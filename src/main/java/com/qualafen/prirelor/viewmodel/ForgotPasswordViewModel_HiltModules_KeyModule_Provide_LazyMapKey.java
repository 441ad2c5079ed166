/*
 * Likewise links the forgot-password view model type to its fully qualified class name, held as a
 * string.
 */
package com.qualafen.prirelor.viewmodel;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ForgotPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ForgotPasswordViewModel";
}
