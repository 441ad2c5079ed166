/*
 * Supplies KeyModule's constant true as a Dagger Factory<Boolean>. Both get and the static provide
 * delegate to DiaryRequirementsMetViewModel_HiltModules.KeyModule.provide.
 */
package com.prirelor.researchkit.ui.review;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiaryRequirementsMetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiaryRequirementsMetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller receives the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiaryRequirementsMetViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class creates INSTANCE only when create first touches it, through Java's
  // lazy class initialization.
  private static final class InstanceHolder {
    static final DiaryRequirementsMetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiaryRequirementsMetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
