/*
 * Dagger factory for ScooterMagicLinkViewModel. create stores providers for a MagicLinkInteractor
 * and RxSchedulers. Each get call then asks both providers for their values and passes them to
 * newInstance, which calls the two-argument constructor.
 */
package com.prirelor.researchkit.ui;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScooterMagicLinkViewModel_Factory implements Factory<ScooterMagicLinkViewModel> {
  private final Provider<MagicLinkInteractor> interactorProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private ScooterMagicLinkViewModel_Factory(Provider<MagicLinkInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ScooterMagicLinkViewModel get() {
    // The interactor is requested before the schedulers, matching the constructor's parameter
    // order.
    return newInstance(interactorProvider.get(), schedulersProvider.get());
  }

  public static ScooterMagicLinkViewModel_Factory create(
      Provider<MagicLinkInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new ScooterMagicLinkViewModel_Factory(interactorProvider, schedulersProvider);
  }

  // Builds the view model from dependencies the caller already holds, without going through
  // providers.
  public static ScooterMagicLinkViewModel newInstance(MagicLinkInteractor interactor,
      RxSchedulers schedulers) {
    return new ScooterMagicLinkViewModel(interactor, schedulers);
  }
}
