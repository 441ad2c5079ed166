/*
 * Hilt's component implements this to fill ChangePasswordActivity's injected members.
 */
package com.qualafen.prirelor.activities.settings;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
