package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetScooter on every get(), taking a PrirelorApi from the provider at that moment.
 */
public final class GetScooter_Factory implements Factory<GetScooter> {
  private final Provider<PrirelorApi> apiProvider;

  public GetScooter_Factory(Provider<PrirelorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetScooter get() {
    return newInstance(apiProvider.get());
  }

  public static GetScooter_Factory create(Provider<PrirelorApi> apiProvider) {
    return new GetScooter_Factory(apiProvider);
  }

  public static GetScooter newInstance(PrirelorApi api) {
    return new GetScooter(api);
  }
}
