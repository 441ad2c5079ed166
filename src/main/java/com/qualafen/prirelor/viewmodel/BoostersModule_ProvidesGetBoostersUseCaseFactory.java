/*
 * Produces a GetBoostersUseCase for Dagger by calling providesGetBoostersUseCase on a
 * BoostersModule instance with a BoosterRepo taken from a provider.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.dkcore.booster.BoosterRepo;
import com.prirelor.dkcore.use.GetBoostersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoostersModule_ProvidesGetBoostersUseCaseFactory implements Factory<GetBoostersUseCase> {
  private final BoostersModule module;

  private final Provider<BoosterRepo> boosterRepoProvider;

  private BoostersModule_ProvidesGetBoostersUseCaseFactory(BoostersModule module,
      Provider<BoosterRepo> boosterRepoProvider) {
    this.module = module;
    this.boosterRepoProvider = boosterRepoProvider;
  }

  @Override
  public GetBoostersUseCase get() {
    // The repository is requested anew on each get, and the module method is invoked every time.
    return providesGetBoostersUseCase(module, boosterRepoProvider.get());
  }

  public static BoostersModule_ProvidesGetBoostersUseCaseFactory create(BoostersModule module,
      Provider<BoosterRepo> boosterRepoProvider) {
    return new BoostersModule_ProvidesGetBoostersUseCaseFactory(module, boosterRepoProvider);
  }

  public static GetBoostersUseCase providesGetBoostersUseCase(BoostersModule instance,
      BoosterRepo repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // otherwise passes the value through.
    return Preconditions.checkNotNullFromProvides(instance.providesGetBoostersUseCase(repo));
  }
}
