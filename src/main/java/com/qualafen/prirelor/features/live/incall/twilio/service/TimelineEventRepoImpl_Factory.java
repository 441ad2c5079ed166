/*
 * Supplies TimelineEventRepoImpl instances built from a PrirelorApi, resolving the api provider
 * once per get() call and passing the result to newInstance, which calls the repo's constructor.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service;

import com.prirelor.core.api.PrirelorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineEventRepoImpl_Factory implements Factory<TimelineEventRepoImpl> {
  private final Provider<PrirelorApi> apiProvider;

  public TimelineEventRepoImpl_Factory(Provider<PrirelorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TimelineEventRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static TimelineEventRepoImpl_Factory create(Provider<PrirelorApi> apiProvider) {
    return new TimelineEventRepoImpl_Factory(apiProvider);
  }

  /**
   * Static entry point usable without a factory instance when the api is already at hand.
   */
  public static TimelineEventRepoImpl newInstance(PrirelorApi api) {
    return new TimelineEventRepoImpl(api);
  }
}
