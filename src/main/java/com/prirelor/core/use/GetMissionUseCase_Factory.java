/*
 * Dagger factory that creates GetMissionUseCase objects from a MissionDao and RxSchedulers,
 * resolving both providers each time get runs.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.MissionDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMissionUseCase_Factory implements Factory<GetMissionUseCase> {
  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private, so create is the single way to obtain a factory; it only stores the two providers.
   */
  private GetMissionUseCase_Factory(Provider<MissionDao> missionDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.missionDaoProvider = missionDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetMissionUseCase get() {
    return newInstance(missionDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetMissionUseCase_Factory create(Provider<MissionDao> missionDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetMissionUseCase_Factory(missionDaoProvider, rxSchedulersProvider);
  }

  /**
   * Makes the use case from concrete dependencies and is what get calls after resolving its
   * providers.
   */
  public static GetMissionUseCase newInstance(MissionDao missionDao, RxSchedulers rxSchedulers) {
    return new GetMissionUseCase(missionDao, rxSchedulers);
  }
}
