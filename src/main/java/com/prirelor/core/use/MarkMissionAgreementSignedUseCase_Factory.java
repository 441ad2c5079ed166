/*
 * Builds MarkMissionAgreementSignedUseCase instances for Dagger: create wraps a mission DAO
 * provider and a schedulers provider, and each get call resolves both providers and hands the
 * values to newInstance, which calls the constructor. The factory keeps no instance of its own, so
 * whether callers share one use case depends on how the component scopes or caches this factory.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.MissionDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkMissionAgreementSignedUseCase_Factory implements Factory<MarkMissionAgreementSignedUseCase> {
  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private MarkMissionAgreementSignedUseCase_Factory(Provider<MissionDao> missionDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.missionDaoProvider = missionDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MarkMissionAgreementSignedUseCase get() {
    // Both providers are resolved on every call, in the order the constructor expects.
    return newInstance(missionDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static MarkMissionAgreementSignedUseCase_Factory create(
      Provider<MissionDao> missionDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new MarkMissionAgreementSignedUseCase_Factory(missionDaoProvider, rxSchedulersProvider);
  }

  public static MarkMissionAgreementSignedUseCase newInstance(MissionDao missionDao,
      RxSchedulers rxSchedulers) {
    return new MarkMissionAgreementSignedUseCase(missionDao, rxSchedulers);
  }
}
