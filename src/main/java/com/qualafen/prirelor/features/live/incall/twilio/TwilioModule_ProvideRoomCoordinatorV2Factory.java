/*
 * Builds a LiveRoomCoordinatorV2 through the TwilioModule's provideRoomCoordinatorV2 method, with
 * its three dependencies taken from Dagger providers. get() resolves the schedulers, session
 * manager and remote repo providers, in that order, and hands the results to the static helper,
 * which calls the module and rejects a null result.
 */
package com.qualafen.prirelor.features.live.incall.twilio;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.features.live.incall.twilio.coordinator.LiveRoomCoordinatorV2;
import com.qualafen.prirelor.features.live.incall.twilio.service.LiveRemoteRepo;
import com.qualafen.prirelor.features.live.incall.twilio.session.LiveSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwilioModule_ProvideRoomCoordinatorV2Factory implements Factory<LiveRoomCoordinatorV2> {
  /**
   * Module whose provideRoomCoordinatorV2 method does the actual construction; get() routes every
   * call through this one instance.
   */
  private final TwilioModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<LiveSessionManager> sessionManagerProvider;

  private final Provider<LiveRemoteRepo> liveRemoteRepoProvider;

  public TwilioModule_ProvideRoomCoordinatorV2Factory(TwilioModule module,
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
    // Each call resolves all three providers once; whether repeated calls share instances depends
    // on how those providers are scoped.
    return provideRoomCoordinatorV2(module, rxSchedulersProvider.get(), sessionManagerProvider.get(), liveRemoteRepoProvider.get());
  }

  public static TwilioModule_ProvideRoomCoordinatorV2Factory create(TwilioModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<LiveSessionManager> sessionManagerProvider,
      Provider<LiveRemoteRepo> liveRemoteRepoProvider) {
    return new TwilioModule_ProvideRoomCoordinatorV2Factory(module, rxSchedulersProvider, sessionManagerProvider, liveRemoteRepoProvider);
  }

  public static LiveRoomCoordinatorV2 provideRoomCoordinatorV2(TwilioModule instance,
      RxSchedulers rxSchedulers, LiveSessionManager sessionManager, LiveRemoteRepo liveRemoteRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null coordinator never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomCoordinatorV2(rxSchedulers, sessionManager, liveRemoteRepo));
  }
}
