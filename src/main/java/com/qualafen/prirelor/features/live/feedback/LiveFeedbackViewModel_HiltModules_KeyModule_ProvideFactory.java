/*
 * Dagger factory for the feedback view model's KeyModule marker. get and the static provide both
 * delegate to KeyModule.provide, which always yields true. create returns the single
 * InstanceHolder instance rather than a new factory.
 */
package com.qualafen.prirelor.features.live.feedback;

import dagger.internal.Factory;

/**
 * Stateless, so a single shared instance serves every caller.
 */
public final class LiveFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the result boxed as a Boolean, the type Factory declares.
    return provide();
  }

  public static LiveFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on the first create(), which makes the singleton lazy and
   * thread safe.
   */
  private static final class InstanceHolder {
    static final LiveFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
