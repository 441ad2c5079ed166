/*
 * Supplies the Boolean from LiveSchedulingNativeViewModel_HiltModules.KeyModule.provide() to the
 * injection graph. Framework callers go through get(), and direct callers can use the static
 * provide(). create() always hands back the one shared instance.
 */
package com.qualafen.prirelor.features.live.scheduling;

import dagger.internal.Factory;

/**
 * Stateless, so a single shared instance serves every caller.
 */
public final class LiveSchedulingNativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Nothing is cached, so each call asks KeyModule.provide() again.
    return provide();
  }

  public static LiveSchedulingNativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveSchedulingNativeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on the first create(), which makes the singleton lazy and
   * thread safe.
   */
  private static final class InstanceHolder {
    static final LiveSchedulingNativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveSchedulingNativeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
