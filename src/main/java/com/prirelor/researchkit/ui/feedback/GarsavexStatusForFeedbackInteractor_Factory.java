/*
 * Supplies GarsavexStatusForFeedbackInteractor to Dagger by taking a use case and RxSchedulers
 * from two providers and passing them to the interactor's constructor. create() wraps the
 * providers, get() resolves them, and newInstance() does the construction.
 */
package com.prirelor.researchkit.ui.feedback;

import com.prirelor.core.use.GetGarsavexForFeedbackUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for GarsavexStatusForFeedbackInteractor; a new interactor is created on every get()
 * call.
 */
public final class GarsavexStatusForFeedbackInteractor_Factory implements Factory<GarsavexStatusForFeedbackInteractor> {
  private final Provider<GetGarsavexForFeedbackUseCase> getGarsavexForFeedbackUseCaseProvider;

  private final Provider<RxSchedulers> rxschedulersProvider;

  /**
   * Private, so create() is the only way to obtain this factory.
   */
  private GarsavexStatusForFeedbackInteractor_Factory(
      Provider<GetGarsavexForFeedbackUseCase> getGarsavexForFeedbackUseCaseProvider,
      Provider<RxSchedulers> rxschedulersProvider) {
    this.getGarsavexForFeedbackUseCaseProvider = getGarsavexForFeedbackUseCaseProvider;
    this.rxschedulersProvider = rxschedulersProvider;
  }

  @Override
  public GarsavexStatusForFeedbackInteractor get() {
    // Both providers are queried on each call, so whether the use case and schedulers are shared
    // depends on how those providers are scoped.
    return newInstance(getGarsavexForFeedbackUseCaseProvider.get(), rxschedulersProvider.get());
  }

  public static GarsavexStatusForFeedbackInteractor_Factory create(
      Provider<GetGarsavexForFeedbackUseCase> getGarsavexForFeedbackUseCaseProvider,
      Provider<RxSchedulers> rxschedulersProvider) {
    return new GarsavexStatusForFeedbackInteractor_Factory(getGarsavexForFeedbackUseCaseProvider, rxschedulersProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the interactor without any
   * providers.
   */
  public static GarsavexStatusForFeedbackInteractor newInstance(
      GetGarsavexForFeedbackUseCase getGarsavexForFeedbackUseCase, RxSchedulers rxschedulers) {
    return new GarsavexStatusForFeedbackInteractor(getGarsavexForFeedbackUseCase, rxschedulers);
  }
}
