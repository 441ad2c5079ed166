/*
 * Dagger factory for GetLiveFlagMissionUseCase that combines a GetLiveFlagMission call object with
 * RxSchedulers. get pulls both from their providers and builds a new use case through newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetLiveFlagMission;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLiveFlagMissionUseCase_Factory implements Factory<GetLiveFlagMissionUseCase> {
  private final Provider<GetLiveFlagMission> getLiveFlagMissionProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetLiveFlagMissionUseCase_Factory(
      Provider<GetLiveFlagMission> getLiveFlagMissionProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getLiveFlagMissionProvider = getLiveFlagMissionProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetLiveFlagMissionUseCase get() {
    // GetLiveFlagMission is resolved here, unlike the provider forwarding in
    // GetMessagesUseCase_Factory, so the use case receives a single instance when it is
    // constructed.
    return newInstance(getLiveFlagMissionProvider.get(), rxSchedulersProvider.get());
  }

  public static GetLiveFlagMissionUseCase_Factory create(
      Provider<GetLiveFlagMission> getLiveFlagMissionProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetLiveFlagMissionUseCase_Factory(getLiveFlagMissionProvider, rxSchedulersProvider);
  }

  /**
   * Static entry that builds the use case without a factory, given both dependencies.
   */
  public static GetLiveFlagMissionUseCase newInstance(GetLiveFlagMission getLiveFlagMission,
      RxSchedulers rxSchedulers) {
    return new GetLiveFlagMissionUseCase(getLiveFlagMission, rxSchedulers);
  }
}
