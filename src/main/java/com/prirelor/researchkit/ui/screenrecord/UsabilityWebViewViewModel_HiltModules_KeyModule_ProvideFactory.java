/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. The constant returned by provide is
 * boxed by get on each call.
 */
package com.prirelor.researchkit.ui.screenrecord;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsabilityWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsabilityWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsabilityWebViewViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class only on first access, so create returns a single lazily
  // built factory without explicit locking.
  private static final class InstanceHolder {
    static final UsabilityWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsabilityWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
