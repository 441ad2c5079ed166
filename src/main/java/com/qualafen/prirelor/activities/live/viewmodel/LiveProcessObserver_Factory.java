/*
 * Creates LiveProcessObserver from a LiveRoomCoordinatorV2. get() resolves the coordinator
 * provider on every call and passes the result to newInstance, which calls the constructor.
 * Whether observers share one coordinator depends only on how that provider is scoped.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import com.qualafen.prirelor.activities.live.coordinator.LiveRoomCoordinatorV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveProcessObserver_Factory implements Factory<LiveProcessObserver> {
  private final Provider<LiveRoomCoordinatorV2> coordinatorProvider;

  public LiveProcessObserver_Factory(Provider<LiveRoomCoordinatorV2> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public LiveProcessObserver get() {
    return newInstance(coordinatorProvider.get());
  }

  public static LiveProcessObserver_Factory create(
      Provider<LiveRoomCoordinatorV2> coordinatorProvider) {
    return new LiveProcessObserver_Factory(coordinatorProvider);
  }

  public static LiveProcessObserver newInstance(LiveRoomCoordinatorV2 coordinator) {
    return new LiveProcessObserver(coordinator);
  }
}
