/*
 * Dagger factory for the boolean key entry of ConsentViewModel: get() and provide() both hand back
 * ConsentViewModel_HiltModules.KeyModule.provide(), and create() returns the one instance kept in
 * InstanceHolder instead of building new factories.
 */
package com.prirelor.researchkit.ui.consent;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class ConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class so the singleton is created lazily, on first use of create().
   */
  private static final class InstanceHolder {
    static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
