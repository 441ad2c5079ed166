/*
 * Feeds Dagger a new GetClosedMissionsUseCase on each get call, reading the network API and the
 * schedulers from their providers at that time and handing them to newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.PrirelorApi;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds GetClosedMissionsUseCase from a PrirelorApi and RxSchedulers, holding providers rather than
 * instances.
 */
public final class GetClosedMissionsUseCase_Factory implements Factory<GetClosedMissionsUseCase> {
  private final Provider<PrirelorApi> apiProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetClosedMissionsUseCase_Factory(Provider<PrirelorApi> apiProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apiProvider = apiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetClosedMissionsUseCase get() {
    // Unlike the factories that forward a provider, this one resolves the PrirelorApi here, so the
    // use case receives a concrete api object.
    return newInstance(apiProvider.get(), rxSchedulersProvider.get());
  }

  public static GetClosedMissionsUseCase_Factory create(Provider<PrirelorApi> apiProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetClosedMissionsUseCase_Factory(apiProvider, rxSchedulersProvider);
  }

  /**
   * Static and provider-free: the caller supplies both dependencies, and get reaches the
   * constructor through this method.
   */
  public static GetClosedMissionsUseCase newInstance(PrirelorApi api, RxSchedulers rxSchedulers) {
    return new GetClosedMissionsUseCase(api, rxSchedulers);
  }
}
