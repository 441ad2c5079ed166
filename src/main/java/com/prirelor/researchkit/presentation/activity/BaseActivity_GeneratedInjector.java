/*
 * A contract with one method that injects a given BaseActivity.
 */
package com.prirelor.researchkit.presentation.activity;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
