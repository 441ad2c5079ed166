/*
 * Builds DailySessionImplV2 instances for the dependency graph from eight dependencies. create
 * stores one provider per dependency. get() pulls a value from every provider and hands all eight
 * to newInstance, which calls the DailySessionImplV2 constructor. The factory keeps no session
 * itself, so whether callers share one session depends on how the component scopes this binding.
 */
package com.qualafen.prirelor.features.live.incall.daily.session;

import android.content.Context;

import com.prirelor.core.ForegroundedObserver;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.features.live.incall.daily.service.LiveRemoteRepo;
import com.qualafen.prirelor.features.live.incall.daily.service.TimelineEventRepo;
import com.qualafen.prirelor.features.live.incall.daily.service.call.DailyCall;
import com.qualafen.prirelor.features.live.incall.daily.websocket.LiveSessionWebSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DailySessionImplV2_Factory implements Factory<DailySessionImplV2> {
  /**
   * Each of the eight provider fields is read only in get() and is resolved again on every call.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<Context> contextProvider;

  /**
   * Declared as the DailyCall type, so the component chooses which DailyCall implementation the
   * session receives.
   */
  private final Provider<DailyCall> callProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LiveSessionWebSocketFactory> webSocketFactoryProvider;

  private final Provider<LiveRemoteRepo> liveRemoteRepoProvider;

  private final Provider<TimelineEventRepo> timelineEventRepoProvider;

  private final Provider<ForegroundedObserver> foregroundedObserverProvider;

  /**
   * Parameters follow the same order as create and newInstance, so keep all three in step when
   * adding or removing a dependency.
   */
  private DailySessionImplV2_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<Context> contextProvider, Provider<DailyCall> callProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LiveSessionWebSocketFactory> webSocketFactoryProvider,
      Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<TimelineEventRepo> timelineEventRepoProvider,
      Provider<ForegroundedObserver> foregroundedObserverProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.contextProvider = contextProvider;
    this.callProvider = callProvider;
    this.userManagerProvider = userManagerProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.liveRemoteRepoProvider = liveRemoteRepoProvider;
    this.timelineEventRepoProvider = timelineEventRepoProvider;
    this.foregroundedObserverProvider = foregroundedObserverProvider;
  }

  @Override
  public DailySessionImplV2 get() {
    // Providers are called in constructor-parameter order, from rxSchedulers through
    // foregroundedObserver. Any provider that creates objects does so on every get(), so two calls
    // can yield sessions with different collaborators.
    return newInstance(rxSchedulersProvider.get(), contextProvider.get(), callProvider.get(), userManagerProvider.get(), webSocketFactoryProvider.get(), liveRemoteRepoProvider.get(), timelineEventRepoProvider.get(), foregroundedObserverProvider.get());
  }

  public static DailySessionImplV2_Factory create(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<Context> contextProvider, Provider<DailyCall> callProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LiveSessionWebSocketFactory> webSocketFactoryProvider,
      Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<TimelineEventRepo> timelineEventRepoProvider,
      Provider<ForegroundedObserver> foregroundedObserverProvider) {
    // create is the only way to build this factory because the constructor is private.
    return new DailySessionImplV2_Factory(rxSchedulersProvider, contextProvider, callProvider, userManagerProvider, webSocketFactoryProvider, liveRemoteRepoProvider, timelineEventRepoProvider, foregroundedObserverProvider);
  }

  /**
   * Static so that code already holding all eight dependencies can build a session without going
   * through providers.
   */
  public static DailySessionImplV2 newInstance(RxSchedulers rxSchedulers, Context context,
      DailyCall call, UserManager userManager, LiveSessionWebSocketFactory webSocketFactory,
      LiveRemoteRepo liveRemoteRepo, TimelineEventRepo timelineEventRepo,
      ForegroundedObserver foregroundedObserver) {
    // Argument order must match the DailySessionImplV2 constructor, which takes the Context second
    // and the ForegroundedObserver last.
    return new DailySessionImplV2(rxSchedulers, context, call, userManager, webSocketFactory, liveRemoteRepo, timelineEventRepo, foregroundedObserver);
  }
}
