/*
 * Ties the forgot-password view model type to a string holding its fully qualified class name.
 */
package com.qualafen.prirelor.viewmodel;

public final class ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ForgotPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.ForgotPasswordViewModel";
}
