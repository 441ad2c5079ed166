/*
 * A Dagger factory for ScooterCompletedViewModel. create wraps three providers, and each get call
 * pulls a value from every provider and passes them to newInstance, which calls the view model
 * constructor. Whether those dependencies are shared or fresh per call depends on how the
 * providers themselves are scoped, not on this class.
 */
package com.prirelor.researchkit.ui.announcement;

import com.prirelor.core.utils.RxSchedulers;
import com.prirelor.researchkit.ui.complete.ScooterCompletedInteractor;
import com.prirelor.researchkit.ui.feedback.GarsavexStatusForFeedbackInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScooterCompletedViewModel_Factory implements Factory<ScooterCompletedViewModel> {
  private final Provider<ScooterCompletedInteractor> interactorProvider;

  private final Provider<GarsavexStatusForFeedbackInteractor> garsavexInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ScooterCompletedViewModel_Factory(
      Provider<ScooterCompletedInteractor> interactorProvider,
      Provider<GarsavexStatusForFeedbackInteractor> garsavexInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.garsavexInteractorProvider = garsavexInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ScooterCompletedViewModel get() {
    // Nothing is cached here, so two get calls yield two distinct view models.
    return newInstance(interactorProvider.get(), garsavexInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static ScooterCompletedViewModel_Factory create(
      Provider<ScooterCompletedInteractor> interactorProvider,
      Provider<GarsavexStatusForFeedbackInteractor> garsavexInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ScooterCompletedViewModel_Factory(interactorProvider, garsavexInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Builds the view model from ready instances and bypasses the providers. The argument order here
   * and in get must follow the view model constructor.
   */
  public static ScooterCompletedViewModel newInstance(ScooterCompletedInteractor interactor,
      GarsavexStatusForFeedbackInteractor garsavexInteractor, RxSchedulers rxSchedulers) {
    return new ScooterCompletedViewModel(interactor, garsavexInteractor, rxSchedulers);
  }
}
