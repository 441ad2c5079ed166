/*
 * lazyClassKeyName must match the view model's fully qualified class name. keepFieldType only
 * references its type and is not read here.
 */
package com.qualafen.prirelor.activities.login;

/**
 * Keeps PasswordlessExchangeViewModel reachable by class name for the lazy key lookup.
 */
public final class PasswordlessExchangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static PasswordlessExchangeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.activities.login.PasswordlessExchangeViewModel";
}
