/*
 * Builds ScooterRewardResultsViewModel instances from a ScooterRewardResultsInteractor provider
 * and an RxSchedulers provider. create wraps the two providers, and get resolves both on each call
 * and delegates to newInstance, which constructs the ViewModel from plain values.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScooterRewardResultsViewModel_Factory implements Factory<ScooterRewardResultsViewModel> {
  private final Provider<ScooterRewardResultsInteractor> interactorProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private ScooterRewardResultsViewModel_Factory(
      Provider<ScooterRewardResultsInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ScooterRewardResultsViewModel get() {
    // Returns a new ViewModel each time, because the factory holds only the two providers and no
    // built instance.
    return newInstance(interactorProvider.get(), schedulersProvider.get());
  }

  public static ScooterRewardResultsViewModel_Factory create(
      Provider<ScooterRewardResultsInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new ScooterRewardResultsViewModel_Factory(interactorProvider, schedulersProvider);
  }

  /**
   * Lets a caller construct the ViewModel from an interactor and schedulers it already holds,
   * skipping the providers entirely.
   */
  public static ScooterRewardResultsViewModel newInstance(ScooterRewardResultsInteractor interactor,
      RxSchedulers schedulers) {
    return new ScooterRewardResultsViewModel(interactor, schedulers);
  }
}
