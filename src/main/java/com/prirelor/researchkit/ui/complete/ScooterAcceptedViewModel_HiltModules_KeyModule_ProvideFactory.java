/*
 * Hands Dagger the KeyModule's boolean. get and the static provide both end in KeyModule.provide,
 * and create always returns the one shared instance.
 */
package com.prirelor.researchkit.ui.complete;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class ScooterAcceptedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into the Boolean that Factory requires, on every call.
    return provide();
  }

  public static ScooterAcceptedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScooterAcceptedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class so the singleton is created lazily, on first use of create().
   */
  private static final class InstanceHolder {
    static final ScooterAcceptedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScooterAcceptedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
