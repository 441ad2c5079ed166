/*
 * Hilt's component implements this call to inject ForgotPasswordActivity's fields.
 */
package com.qualafen.prirelor.activities.login;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
