/*
 * Provides the LiveInternetCheckViewModel key string through a single shared factory. create()
 * returns the holder's instance, and get() and provide() both delegate to KeyModule.provide(). A
 * null from that method is rejected by checkNotNullFromProvides.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveInternetCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveInternetCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveInternetCheckViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class is first loaded, which happens on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final LiveInternetCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveInternetCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
