/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. create() returns one shared instance
 * held in a nested holder class, and get() returns the constant true from provide(), boxed as a
 * Boolean.
 */
package com.prirelor.researchkit.ui.feedback;

import dagger.internal.Factory;

public final class ScoutFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScoutFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScoutFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScoutFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScoutFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
