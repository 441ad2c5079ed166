/*
 * Builds AcceptMissionUseCase objects for dependency injection. create stores two providers. Each
 * get call passes the AcceptMission provider through untouched, resolves RxSchedulers right away,
 * and hands both to newInstance, which calls the constructor.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.AcceptMission;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptMissionUseCase_Factory implements Factory<AcceptMissionUseCase> {
  /**
   * Kept as a provider and forwarded as is, so the use case decides when, and how often, an
   * AcceptMission is obtained.
   */
  private final Provider<AcceptMission> acceptMissionProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private AcceptMissionUseCase_Factory(
      Provider<AcceptMission> acceptMissionProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.acceptMissionProvider = acceptMissionProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AcceptMissionUseCase get() {
    // A new use case is built on every call.
    return newInstance(acceptMissionProvider, rxSchedulersProvider.get());
  }

  public static AcceptMissionUseCase_Factory create(
      Provider<AcceptMission> acceptMissionProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new AcceptMissionUseCase_Factory(acceptMissionProvider, rxSchedulersProvider);
  }

  /**
   * Proxies {@link AcceptMissionUseCase#AcceptMissionUseCase(javax.inject.Provider, RxSchedulers)}.
   */
  public static AcceptMissionUseCase newInstance(
      javax.inject.Provider<AcceptMission> acceptMission, RxSchedulers rxSchedulers) {
    return new AcceptMissionUseCase(acceptMission, rxSchedulers);
  }
}
