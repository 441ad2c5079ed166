/*
 * Builds LiveRoomCoordinatorV2 through LiveModule.provideRoomCoordinatorV2, feeding it
 * RxSchedulers, a LiveSessionManager and a LiveRemoteRepo. The three providers are held from
 * construction. On every call, get() resolves them in that order before it calls the module, so
 * each call may see new dependency instances unless the component scopes them. Either create or
 * the constructor produces the factory, and the static provideRoomCoordinatorV2 can be called
 * directly with dependencies already in hand.
 */
package com.qualafen.prirelor.activities.live.dagger;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.activities.live.coordinator.LiveRoomCoordinatorV2;
import com.qualafen.prirelor.activities.live.service.LiveRemoteRepo;
import com.qualafen.prirelor.activities.live.session.LiveSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveModule_ProvideRoomCoordinatorV2Factory implements Factory<LiveRoomCoordinatorV2> {
  private final LiveModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<LiveSessionManager> sessionManagerProvider;

  private final Provider<LiveRemoteRepo> liveRemoteRepoProvider;

  public LiveModule_ProvideRoomCoordinatorV2Factory(LiveModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<LiveSessionManager> sessionManagerProvider,
      Provider<LiveRemoteRepo> liveRemoteRepoProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.liveRemoteRepoProvider = liveRemoteRepoProvider;
  }

  @Override
  public LiveRoomCoordinatorV2 get() {
    // The providers are read here rather than in the constructor, so a dependency is only built
    // when a coordinator is requested.
    return provideRoomCoordinatorV2(module, rxSchedulersProvider.get(), sessionManagerProvider.get(), liveRemoteRepoProvider.get());
  }

  public static LiveModule_ProvideRoomCoordinatorV2Factory create(LiveModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<LiveSessionManager> sessionManagerProvider,
      Provider<LiveRemoteRepo> liveRemoteRepoProvider) {
    return new LiveModule_ProvideRoomCoordinatorV2Factory(module, rxSchedulersProvider, sessionManagerProvider, liveRemoteRepoProvider);
  }

  public static LiveRoomCoordinatorV2 provideRoomCoordinatorV2(LiveModule instance,
      RxSchedulers rxSchedulers, LiveSessionManager sessionManager, LiveRemoteRepo liveRemoteRepo) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never
    // receive a null coordinator.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomCoordinatorV2(rxSchedulers, sessionManager, liveRemoteRepo));
  }
}
