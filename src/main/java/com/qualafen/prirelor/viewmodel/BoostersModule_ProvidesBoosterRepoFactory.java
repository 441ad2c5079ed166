/*
 * Dagger factory for BoostersModule.providesBoosterRepo. get() delegates to the static method,
 * which calls the module instance stored by create.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.dkcore.booster.BoosterRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoostersModule_ProvidesBoosterRepoFactory implements Factory<BoosterRepo> {
  // The module whose method is called on every get.
  private final BoostersModule module;

  private BoostersModule_ProvidesBoosterRepoFactory(BoostersModule module) {
    this.module = module;
  }

  @Override
  public BoosterRepo get() {
    return providesBoosterRepo(module);
  }

  public static BoostersModule_ProvidesBoosterRepoFactory create(BoostersModule module) {
    return new BoostersModule_ProvidesBoosterRepoFactory(module);
  }

  public static BoosterRepo providesBoosterRepo(BoostersModule instance) {
    // Throws if the module method returns null, so a null repository fails at injection instead of
    // later.
    return Preconditions.checkNotNullFromProvides(instance.providesBoosterRepo());
  }
}
