/*
 * Builds TimelineEventRepoImpl instances for the dependency graph. get() fetches a
 * CreateTimelineEvent from its provider and passes it to newInstance, which calls the constructor.
 * create wraps a provider in a new factory.
 */
package com.qualafen.prirelor.features.live.incall.daily.service;

import com.prirelor.core.api.calls.CreateTimelineEvent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimelineEventRepoImpl_Factory implements Factory<TimelineEventRepoImpl> {
  private final Provider<CreateTimelineEvent> createTimelineEventProvider;

  private TimelineEventRepoImpl_Factory(
      Provider<CreateTimelineEvent> createTimelineEventProvider) {
    this.createTimelineEventProvider = createTimelineEventProvider;
  }

  @Override
  public TimelineEventRepoImpl get() {
    // Each call builds a new repository; this factory holds no instance between calls.
    return newInstance(createTimelineEventProvider.get());
  }

  public static TimelineEventRepoImpl_Factory create(
      Provider<CreateTimelineEvent> createTimelineEventProvider) {
    return new TimelineEventRepoImpl_Factory(createTimelineEventProvider);
  }

  /**
   * Static so that callers holding a CreateTimelineEvent can build the repository without a
   * factory.
   */
  public static TimelineEventRepoImpl newInstance(CreateTimelineEvent createTimelineEvent) {
    return new TimelineEventRepoImpl(createTimelineEvent);
  }
}
