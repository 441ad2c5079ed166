/*
 * Provides the Boolean key-set value for XTConnectViewModel by delegating to KeyModule.provide(),
 * which returns true. The factory holds no state, so create() hands out one shared instance.
 */
package com.qualafen.prirelor.features.xt;

import dagger.internal.Factory;

public final class XTConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static XTConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call; no new factory is allocated.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return XTConnectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created on the first access to InstanceHolder, which happens inside create().
   * Class initialization makes this run once, even when the first calls to create() are
   * concurrent.
   */
  private static final class InstanceHolder {
    static final XTConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new XTConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
