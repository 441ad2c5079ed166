/*
 * Produces GetDiaryMinReqJustMetUseCase objects for Dagger, wiring in a DetermineMinSnippetsMet
 * call object and RxSchedulers. create stores the two providers, and each get resolves them and
 * builds a new use case through newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.DetermineMinSnippetsMet;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDiaryMinReqJustMetUseCase_Factory implements Factory<GetDiaryMinReqJustMetUseCase> {
  private final Provider<DetermineMinSnippetsMet> determineMinSnippetsMetProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetDiaryMinReqJustMetUseCase_Factory(
      Provider<DetermineMinSnippetsMet> determineMinSnippetsMetProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.determineMinSnippetsMetProvider = determineMinSnippetsMetProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetDiaryMinReqJustMetUseCase get() {
    // The DetermineMinSnippetsMet object is fetched from its provider here rather than forwarded
    // as a provider, so the use case gets one concrete instance chosen at construction time.
    return newInstance(determineMinSnippetsMetProvider.get(), rxSchedulersProvider.get());
  }

  public static GetDiaryMinReqJustMetUseCase_Factory create(
      Provider<DetermineMinSnippetsMet> determineMinSnippetsMetProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetDiaryMinReqJustMetUseCase_Factory(determineMinSnippetsMetProvider, rxSchedulersProvider);
  }

  /**
   * Direct constructor path that needs no providers; both arguments must already be built.
   */
  public static GetDiaryMinReqJustMetUseCase newInstance(
      DetermineMinSnippetsMet determineMinSnippetsMet, RxSchedulers rxSchedulers) {
    return new GetDiaryMinReqJustMetUseCase(determineMinSnippetsMet, rxSchedulers);
  }
}
