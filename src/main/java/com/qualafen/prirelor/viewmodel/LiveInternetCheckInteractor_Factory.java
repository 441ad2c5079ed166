/*
 * Dagger factory that builds a LiveInternetCheckInteractor from two use case providers. The
 * providers are stored in the constructor. get() hands the Provider objects themselves to the
 * interactor instead of resolved instances, so the interactor decides when to call them. create()
 * wraps providers in a factory, and newInstance() builds an interactor directly.
 */
package com.qualafen.prirelor.viewmodel;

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
    // The providers are passed on unresolved; no use case is created here.
    return newInstance(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider);
  }

  public static LiveInternetCheckInteractor_Factory create(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider) {
    // Each call to create() returns a new factory wrapping the given providers.
    return new LiveInternetCheckInteractor_Factory(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider);
  }

  public static LiveInternetCheckInteractor newInstance(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider) {
    // The interactor's constructor takes the Provider objects themselves.
    return new LiveInternetCheckInteractor(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider);
  }
}
