/*
 * Singleton Dagger factory for KeyModule's string key, using the lazily initialized holder idiom.
 */
package com.qualafen.prirelor.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSchedulingNativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), which applies the null check.
    return provide();
  }

  public static LiveSchedulingNativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create() always returns the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(LiveSchedulingNativeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The class is loaded only on first access, which delays creating the instance until then.
   */
  private static final class InstanceHolder {
    private static final LiveSchedulingNativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveSchedulingNativeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
