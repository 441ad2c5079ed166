/*
 * Returns a new GetMissionPartsUseCase on each get call, built from a MissionPartDao and
 * RxSchedulers obtained from the providers that create stored.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.MissionPartDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMissionPartsUseCase_Factory implements Factory<GetMissionPartsUseCase> {
  private final Provider<MissionPartDao> missionPartDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetMissionPartsUseCase_Factory(Provider<MissionPartDao> missionPartDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.missionPartDaoProvider = missionPartDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetMissionPartsUseCase get() {
    // Both dependencies are resolved right before construction. If either provider throws, the
    // exception leaves get and no use case is built.
    return newInstance(missionPartDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetMissionPartsUseCase_Factory create(
      Provider<MissionPartDao> missionPartDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetMissionPartsUseCase_Factory(missionPartDaoProvider, rxSchedulersProvider);
  }

  /**
   * Construction path shared by get and by any caller that already holds a MissionPartDao and
   * RxSchedulers.
   */
  public static GetMissionPartsUseCase newInstance(MissionPartDao missionPartDao,
      RxSchedulers rxSchedulers) {
    return new GetMissionPartsUseCase(missionPartDao, rxSchedulers);
  }
}
