/*
 * Produces GetMissionsAcceptedUseCase objects for Dagger from a MissionDao and RxSchedulers, which
 * create keeps as providers and get resolves on each call.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.MissionDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMissionsAcceptedUseCase_Factory implements Factory<GetMissionsAcceptedUseCase> {
  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetMissionsAcceptedUseCase_Factory(Provider<MissionDao> missionDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.missionDaoProvider = missionDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetMissionsAcceptedUseCase get() {
    // Each call yields a distinct use case. Whether two of them share a MissionDao depends on what
    // missionDaoProvider returns.
    return newInstance(missionDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetMissionsAcceptedUseCase_Factory create(Provider<MissionDao> missionDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetMissionsAcceptedUseCase_Factory(missionDaoProvider, rxSchedulersProvider);
  }

  /**
   * Builds the use case directly from the given MissionDao and RxSchedulers, bypassing the
   * providers.
   */
  public static GetMissionsAcceptedUseCase newInstance(MissionDao missionDao,
      RxSchedulers rxSchedulers) {
    return new GetMissionsAcceptedUseCase(missionDao, rxSchedulers);
  }
}
