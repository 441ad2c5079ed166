/*
 * Creates LiveRemoteRepoImpl instances for Dagger. get() resolves the PrirelorApi provider
 * immediately but passes the two use-case providers through unresolved, so the repo receives
 * Provider objects and decides itself when, or whether, to obtain the interview and panel-board
 * use cases. create builds the factory from the three providers, and newInstance constructs the
 * repo directly.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service;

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
    // Only apiProvider.get() is called here; passing resolved use cases instead would need a
    // matching change to LiveRemoteRepoImpl's constructor, which takes Provider types.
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
