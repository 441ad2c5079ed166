/*
 * Supplies GetFinishedExpressV2SubmissionsUseCase objects to Dagger. It hands the use case the
 * GetExpV2Submissions provider itself and resolves RxSchedulers at get time.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetExpV2Submissions;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFinishedExpressV2SubmissionsUseCase_Factory implements Factory<GetFinishedExpressV2SubmissionsUseCase> {
  private final Provider<GetExpV2Submissions> getExpV2SubmissionsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetFinishedExpressV2SubmissionsUseCase_Factory(
      Provider<GetExpV2Submissions> getExpV2SubmissionsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getExpV2SubmissionsProvider = getExpV2SubmissionsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetFinishedExpressV2SubmissionsUseCase get() {
    // get is not called on getExpV2SubmissionsProvider, so no GetExpV2Submissions is built here.
    // The use case receives the provider and decides when to ask it for one.
    return newInstance(getExpV2SubmissionsProvider, rxSchedulersProvider.get());
  }

  public static GetFinishedExpressV2SubmissionsUseCase_Factory create(
      Provider<GetExpV2Submissions> getExpV2SubmissionsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetFinishedExpressV2SubmissionsUseCase_Factory(getExpV2SubmissionsProvider, rxSchedulersProvider);
  }

  /**
   * Takes a javax.inject.Provider, which also accepts the dagger.internal.Provider field that get
   * passes in.
   */
  public static GetFinishedExpressV2SubmissionsUseCase newInstance(
      javax.inject.Provider<GetExpV2Submissions> getExpV2Submissions, RxSchedulers rxSchedulers) {
    return new GetFinishedExpressV2SubmissionsUseCase(getExpV2Submissions, rxSchedulers);
  }
}
