/*
 * Builds LiveSessionManagerImplV2 objects for Dagger from ten Provider references that are stored
 * when the factory is made. get() resolves every provider in constructor order and hands the
 * values to newInstance, which calls the constructor, so each get() yields a new manager. create()
 * is the static way to wrap a set of providers in a factory, and nothing is resolved until get()
 * is called. Two of the providers carry RxSchedulers: one feeds the first constructor argument and
 * the other feeds the last.
 */
package com.qualafen.prirelor.features.live.incall.twilio.session;

import android.content.Context;

import com.prirelor.core.ForegroundedObserver;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.features.live.incall.twilio.LiveStatsProcessor;
import com.qualafen.prirelor.features.live.incall.twilio.service.LiveRemoteRepo;
import com.qualafen.prirelor.features.live.incall.twilio.service.TimelineEventRepo;
import com.qualafen.prirelor.features.live.incall.twilio.service.media.LiveMediaManager;
import com.qualafen.prirelor.features.live.incall.twilio.websocket.LiveSessionWebSocketFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSessionManagerImplV2_Factory implements Factory<LiveSessionManagerImplV2> {
  /**
   * Feeds the first constructor argument. It is a separate provider from rxSchedulersProvider,
   * which feeds the last, so each position can be supplied on its own.
   */
  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LiveMediaManager> mediaManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LiveSessionWebSocketFactory> webSocketFactoryProvider;

  private final Provider<LiveStatsProcessor> statsProcessorProvider;

  private final Provider<LiveRemoteRepo> liveRemoteRepoProvider;

  private final Provider<TimelineEventRepo> timelineEventRepoProvider;

  private final Provider<ForegroundedObserver> foregroundedObserverProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does nothing beyond
   * the ten field stores.
   */
  public LiveSessionManagerImplV2_Factory(Provider<RxSchedulers> schedulersProvider,
      Provider<Context> contextProvider, Provider<LiveMediaManager> mediaManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LiveSessionWebSocketFactory> webSocketFactoryProvider,
      Provider<LiveStatsProcessor> statsProcessorProvider,
      Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<TimelineEventRepo> timelineEventRepoProvider,
      Provider<ForegroundedObserver> foregroundedObserverProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.statsProcessorProvider = statsProcessorProvider;
    this.liveRemoteRepoProvider = liveRemoteRepoProvider;
    this.timelineEventRepoProvider = timelineEventRepoProvider;
    this.foregroundedObserverProvider = foregroundedObserverProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LiveSessionManagerImplV2 get() {
    // Each provider is called exactly once per get(), left to right in the constructor's parameter
    // order. Whether two managers share a dependency depends on how that provider was bound, not
    // on this class.
    return newInstance(schedulersProvider.get(), contextProvider.get(), mediaManagerProvider.get(), userManagerProvider.get(), webSocketFactoryProvider.get(), statsProcessorProvider.get(), liveRemoteRepoProvider.get(), timelineEventRepoProvider.get(), foregroundedObserverProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Does the same as the constructor. Resolution is still deferred until get().
   */
  public static LiveSessionManagerImplV2_Factory create(Provider<RxSchedulers> schedulersProvider,
      Provider<Context> contextProvider, Provider<LiveMediaManager> mediaManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LiveSessionWebSocketFactory> webSocketFactoryProvider,
      Provider<LiveStatsProcessor> statsProcessorProvider,
      Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<TimelineEventRepo> timelineEventRepoProvider,
      Provider<ForegroundedObserver> foregroundedObserverProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LiveSessionManagerImplV2_Factory(schedulersProvider, contextProvider, mediaManagerProvider, userManagerProvider, webSocketFactoryProvider, statsProcessorProvider, liveRemoteRepoProvider, timelineEventRepoProvider, foregroundedObserverProvider, rxSchedulersProvider);
  }

  /**
   * The argument order must match LiveSessionManagerImplV2's constructor. Because schedulers and
   * rxSchedulers have the same type, swapping them would still compile, but each would land in the
   * other's position.
   */
  public static LiveSessionManagerImplV2 newInstance(RxSchedulers schedulers, Context context,
      LiveMediaManager mediaManager, UserManager userManager,
      LiveSessionWebSocketFactory webSocketFactory, LiveStatsProcessor statsProcessor,
      LiveRemoteRepo liveRemoteRepo, TimelineEventRepo timelineEventRepo,
      ForegroundedObserver foregroundedObserver, RxSchedulers rxSchedulers) {
    return new LiveSessionManagerImplV2(schedulers, context, mediaManager, userManager, webSocketFactory, statsProcessor, liveRemoteRepo, timelineEventRepo, foregroundedObserver, rxSchedulers);
  }
}
