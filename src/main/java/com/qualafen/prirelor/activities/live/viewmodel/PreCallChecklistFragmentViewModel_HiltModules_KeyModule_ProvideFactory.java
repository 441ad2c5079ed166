/*
 * Exposes the string key from PreCallChecklistFragmentViewModel_HiltModules.KeyModule through a
 * single shared factory instance; get() and the static provide() both return that key.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreCallChecklistFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreCallChecklistFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(PreCallChecklistFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreCallChecklistFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreCallChecklistFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
