/*
 * Dagger factory for KeyModule's marker value. get and the static provide both forward to
 * KeyModule.provide, so every call yields true. create hands out the InstanceHolder singleton
 * instead of building a new factory.
 */
package com.qualafen.prirelor.features.live.detail;

import dagger.internal.Factory;

/**
 * Stateless, so a single shared instance serves every caller.
 */
public final class PanelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean into a Boolean to fit the Factory interface.
    return provide();
  }

  public static PanelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PanelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on the first create(), which makes the singleton lazy and
   * thread safe.
   */
  private static final class InstanceHolder {
    static final PanelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PanelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
