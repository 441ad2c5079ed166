/*
 * Supplies a single shared String-producing factory whose value comes from
 * LiveStimViewModelV2_HiltModules.KeyModule.provide(). create() hands out the holder's instance,
 * and get() and provide() both return that key after a non-null check.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStimViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveStimViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveStimViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveStimViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveStimViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
