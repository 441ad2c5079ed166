/*
 * Hilt's component implements this call to inject PasswordlessExchangeFragment's fields.
 */
package com.qualafen.prirelor.activities.login;

public interface PasswordlessExchangeFragment_GeneratedInjector {
  void injectPasswordlessExchangeFragment(PasswordlessExchangeFragment passwordlessExchangeFragment);
}
