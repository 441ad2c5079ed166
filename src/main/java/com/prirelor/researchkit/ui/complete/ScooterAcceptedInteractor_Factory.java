/*
 * A Dagger factory for ScooterAcceptedInteractor. create captures providers for the
 * welcome-content use case and the schedulers. get resolves both on each call and hands them to
 * newInstance, which calls the interactor constructor. No instance is kept here, so every get
 * returns a new interactor.
 */
package com.prirelor.researchkit.ui.complete;

import com.prirelor.core.use.GetScooterWelcomeContentUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScooterAcceptedInteractor_Factory implements Factory<ScooterAcceptedInteractor> {
  private final Provider<GetScooterWelcomeContentUseCase> getScooterWelcomeContentUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ScooterAcceptedInteractor_Factory(
      Provider<GetScooterWelcomeContentUseCase> getScooterWelcomeContentUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getScooterWelcomeContentUseCaseProvider = getScooterWelcomeContentUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ScooterAcceptedInteractor get() {
    return newInstance(getScooterWelcomeContentUseCaseProvider.get(), rxSchedulersProvider.get());
  }

  public static ScooterAcceptedInteractor_Factory create(
      Provider<GetScooterWelcomeContentUseCase> getScooterWelcomeContentUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ScooterAcceptedInteractor_Factory(getScooterWelcomeContentUseCaseProvider, rxSchedulersProvider);
  }

  /**
   * A static path for callers that already hold both dependencies. Its parameter order must follow
   * the interactor constructor.
   */
  public static ScooterAcceptedInteractor newInstance(
      GetScooterWelcomeContentUseCase getScooterWelcomeContentUseCase, RxSchedulers rxSchedulers) {
    return new ScooterAcceptedInteractor(getScooterWelcomeContentUseCase, rxSchedulers);
  }
}
