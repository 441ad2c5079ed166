/*
 * Supplies TimelineEventRepoImpl objects, each wrapping a PrirelorApi taken from the held
 * provider.
 */
package com.qualafen.prirelor.activities.live.service;

import com.prirelor.core.api.PrirelorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TimelineEventRepoImpl from a PrirelorApi; the API is resolved on every get() call.
 */
public final class TimelineEventRepoImpl_Factory implements Factory<TimelineEventRepoImpl> {
  private final Provider<PrirelorApi> apiProvider;

  public TimelineEventRepoImpl_Factory(Provider<PrirelorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TimelineEventRepoImpl get() {
    // Each call builds a new repo; this class keeps no instance between calls.
    return newInstance(apiProvider.get());
  }

  public static TimelineEventRepoImpl_Factory create(Provider<PrirelorApi> apiProvider) {
    return new TimelineEventRepoImpl_Factory(apiProvider);
  }

  /**
   * Direct constructor path that bypasses the provider, for callers already holding a PrirelorApi.
   */
  public static TimelineEventRepoImpl newInstance(PrirelorApi api) {
    return new TimelineEventRepoImpl(api);
  }
}
