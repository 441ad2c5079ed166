/*
 * Dagger factory for the key entry of SummaryViewModel. create returns one instance for every
 * caller, and get boxes the boolean from KeyModule.provide.
 */
package com.prirelor.researchkit.ui.activity.review;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class SummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the value is available without a factory object; it always delegates to KeyModule.
   */
  public static boolean provide() {
    return SummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class so the singleton is created lazily, on first use of create().
   */
  private static final class InstanceHolder {
    static final SummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
