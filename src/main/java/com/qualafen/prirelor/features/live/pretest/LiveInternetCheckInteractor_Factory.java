/*
 * Builds LiveInternetCheckInteractor objects and hands them the providers for the get and update
 * checklist use cases, not resolved use cases. get() never calls those providers, so each use case
 * is obtained only when the interactor itself calls get() on them. The constructor and create()
 * only store the providers.
 */
package com.qualafen.prirelor.features.live.pretest;

import com.prirelor.core.use.GetPreCallChecklistUseCase;
import com.prirelor.core.use.UpdatePreCallChecklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveInternetCheckInteractor_Factory implements Factory<LiveInternetCheckInteractor> {
  private final Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider;

  private final Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider;

  public LiveInternetCheckInteractor_Factory(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider) {
    this.getPreCallChecklistUseCaseProvider = getPreCallChecklistUseCaseProvider;
    this.updatePreCallChecklistUseCaseProvider = updatePreCallChecklistUseCaseProvider;
  }

  @Override
  public LiveInternetCheckInteractor get() {
    // Passes the Provider objects themselves rather than their values, unlike the other factories
    // here. Nothing is resolved at this point, so a binding that fails to produce a use case only
    // fails later, inside the interactor.
    return newInstance(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider);
  }

  public static LiveInternetCheckInteractor_Factory create(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider) {
    return new LiveInternetCheckInteractor_Factory(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider);
  }

  /**
   * Takes providers, not instances, because the interactor's constructor takes providers, so
   * callers must pass Provider objects here too.
   */
  public static LiveInternetCheckInteractor newInstance(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider) {
    return new LiveInternetCheckInteractor(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider);
  }
}
