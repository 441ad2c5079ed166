/*
 * Dagger factory for the key entry of QuestionnaireViewModel. create always hands out the same
 * instance, and get boxes the boolean that KeyModule.provide returns.
 */
package com.prirelor.researchkit.ui;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a caller can read the value without a factory object; it always delegates to
   * KeyModule.
   */
  public static boolean provide() {
    return QuestionnaireViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class so the singleton is created lazily, on first use of create().
   */
  private static final class InstanceHolder {
    static final QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
