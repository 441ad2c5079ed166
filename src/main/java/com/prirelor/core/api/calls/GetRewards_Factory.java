/*
 * Dagger factory for GetRewards that passes its two dependencies in different forms: the
 * RxSchedulers provider is resolved on each get(), while the GetAcceptedAssignments provider is
 * passed on unresolved, so any lookup through it happens inside GetRewards.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRewards_Factory implements Factory<GetRewards> {
  private final Provider<GetAcceptedAssignments> getAssignmentsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public GetRewards_Factory(
      Provider<GetAcceptedAssignments> getAssignmentsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getAssignmentsProvider = getAssignmentsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetRewards get() {
    // Only rxSchedulersProvider is called here; getAssignmentsProvider is handed over as the
    // Provider object itself.
    return newInstance(getAssignmentsProvider, rxSchedulersProvider.get());
  }

  public static GetRewards_Factory create(
      Provider<GetAcceptedAssignments> getAssignmentsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetRewards_Factory(getAssignmentsProvider, rxSchedulersProvider);
  }

  public static GetRewards newInstance(
      Provider<GetAcceptedAssignments> getAssignmentsProvider, RxSchedulers rxSchedulers) {
    return new GetRewards(getAssignmentsProvider, rxSchedulers);
  }
}
