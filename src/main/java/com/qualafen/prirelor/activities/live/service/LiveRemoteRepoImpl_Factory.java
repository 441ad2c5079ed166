/*
 * Builds LiveRemoteRepoImpl instances for Dagger from three providers held in final fields. The
 * API is resolved to a concrete object on each get(). The two use-case providers are passed
 * through unresolved, so the repo itself decides when to obtain those use cases. create() wraps
 * the providers in a factory, and newInstance() skips the factory and calls the constructor
 * directly.
 */
package com.qualafen.prirelor.activities.live.service;

import com.prirelor.core.api.PrirelorApi;
import com.prirelor.core.use.GetInterviewApiUseCase;
import com.prirelor.core.use.GetPanelBoardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRemoteRepoImpl_Factory implements Factory<LiveRemoteRepoImpl> {
  private final Provider<PrirelorApi> apiProvider;

  private final Provider<GetInterviewApiUseCase> getInterviewApiUseCaseProvider;

  private final Provider<GetPanelBoardsUseCase> getPanelBoardsCaseProvider;

  public LiveRemoteRepoImpl_Factory(Provider<PrirelorApi> apiProvider,
      Provider<GetInterviewApiUseCase> getInterviewApiUseCaseProvider,
      Provider<GetPanelBoardsUseCase> getPanelBoardsCaseProvider) {
    this.apiProvider = apiProvider;
    this.getInterviewApiUseCaseProvider = getInterviewApiUseCaseProvider;
    this.getPanelBoardsCaseProvider = getPanelBoardsCaseProvider;
  }

  @Override
  public LiveRemoteRepoImpl get() {
    // Only apiProvider is dereferenced here; the other two go in as Provider objects, which
    // matches the constructor's signature.
    return newInstance(apiProvider.get(), getInterviewApiUseCaseProvider, getPanelBoardsCaseProvider);
  }

  public static LiveRemoteRepoImpl_Factory create(Provider<PrirelorApi> apiProvider,
      Provider<GetInterviewApiUseCase> getInterviewApiUseCaseProvider,
      Provider<GetPanelBoardsUseCase> getPanelBoardsCaseProvider) {
    return new LiveRemoteRepoImpl_Factory(apiProvider, getInterviewApiUseCaseProvider, getPanelBoardsCaseProvider);
  }

  public static LiveRemoteRepoImpl newInstance(PrirelorApi api,
      Provider<GetInterviewApiUseCase> getInterviewApiUseCaseProvider,
      Provider<GetPanelBoardsUseCase> getPanelBoardsCaseProvider) {
    return new LiveRemoteRepoImpl(api, getInterviewApiUseCaseProvider, getPanelBoardsCaseProvider);
  }
}
