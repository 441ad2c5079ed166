/*
 * Builds GetGarsavexForFeedbackUseCase objects for the dependency graph. create wraps the two
 * dependency providers in a factory, get assembles a use case from them on each call, and
 * newInstance is the constructor path that get goes through. The factory keeps no state beyond its
 * two final provider fields.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetGarsavexStatusForFeedback;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGarsavexForFeedbackUseCase_Factory implements Factory<GetGarsavexForFeedbackUseCase> {
  private final Provider<GetGarsavexStatusForFeedback> garsavexStatusForFeedbackProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private, so the only way to obtain this factory is through create.
   */
  private GetGarsavexForFeedbackUseCase_Factory(
      Provider<GetGarsavexStatusForFeedback> garsavexStatusForFeedbackProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.garsavexStatusForFeedbackProvider = garsavexStatusForFeedbackProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetGarsavexForFeedbackUseCase get() {
    // The API call provider is passed unresolved, so the use case decides when, and how often, to
    // obtain a GetGarsavexStatusForFeedback; only the schedulers are resolved here.
    return newInstance(garsavexStatusForFeedbackProvider, rxSchedulersProvider.get());
  }

  public static GetGarsavexForFeedbackUseCase_Factory create(
      Provider<GetGarsavexStatusForFeedback> garsavexStatusForFeedbackProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetGarsavexForFeedbackUseCase_Factory(garsavexStatusForFeedbackProvider, rxSchedulersProvider);
  }

  /**
   * The first parameter is a javax.inject.Provider, which lets get hand over the provider field as
   * it is, with no resolution step in between.
   */
  public static GetGarsavexForFeedbackUseCase newInstance(
      javax.inject.Provider<GetGarsavexStatusForFeedback> garsavexStatusForFeedback, RxSchedulers rxSchedulers) {
    return new GetGarsavexForFeedbackUseCase(garsavexStatusForFeedback, rxSchedulers);
  }
}
