/*
 * Builds GetMissionApiUseCase objects for Dagger. Each one gets the GetMission provider rather
 * than a GetMission instance, plus RxSchedulers resolved at get time.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetMission;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMissionApiUseCase_Factory implements Factory<GetMissionApiUseCase> {
  private final Provider<GetMission> getMissionProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetMissionApiUseCase_Factory(Provider<GetMission> getMissionProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getMissionProvider = getMissionProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetMissionApiUseCase get() {
    // getMissionProvider itself is handed over without calling get, so creating the use case does
    // not create a GetMission. That happens only when the use case asks the provider.
    return newInstance(getMissionProvider, rxSchedulersProvider.get());
  }

  public static GetMissionApiUseCase_Factory create(Provider<GetMission> getMissionProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetMissionApiUseCase_Factory(getMissionProvider, rxSchedulersProvider);
  }

  /**
   * The parameter is typed as javax.inject.Provider, and the dagger.internal.Provider from get
   * fits it.
   */
  public static GetMissionApiUseCase newInstance(javax.inject.Provider<GetMission> getMission,
      RxSchedulers rxSchedulers) {
    return new GetMissionApiUseCase(getMission, rxSchedulers);
  }
}
