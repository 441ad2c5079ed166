/*
 * Hands the LiveAVCheckViewModel key string to Dagger through one shared factory instance.
 * create() returns the instance in the holder, and get() and provide() both delegate to
 * KeyModule.provide(). checkNotNullFromProvides throws if that method ever yields null.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveAVCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveAVCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveAVCheckViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates INSTANCE only when create() first touches it, and the JVM's
   * class initialisation makes that a one-time step.
   */
  private static final class InstanceHolder {
    private static final LiveAVCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveAVCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
