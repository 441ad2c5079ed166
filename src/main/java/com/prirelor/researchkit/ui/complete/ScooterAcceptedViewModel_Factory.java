/*
 * A Dagger factory for ScooterAcceptedViewModel. create stores providers for the interactor and
 * the schedulers, and each get resolves both and builds a new view model through newInstance.
 */
package com.prirelor.researchkit.ui.complete;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScooterAcceptedViewModel_Factory implements Factory<ScooterAcceptedViewModel> {
  private final Provider<ScooterAcceptedInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ScooterAcceptedViewModel_Factory(Provider<ScooterAcceptedInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ScooterAcceptedViewModel get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static ScooterAcceptedViewModel_Factory create(
      Provider<ScooterAcceptedInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ScooterAcceptedViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * Takes resolved dependencies directly, so it can build the view model without any providers.
   * Its argument order must match the constructor.
   */
  public static ScooterAcceptedViewModel newInstance(ScooterAcceptedInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new ScooterAcceptedViewModel(interactor, rxSchedulers);
  }
}
