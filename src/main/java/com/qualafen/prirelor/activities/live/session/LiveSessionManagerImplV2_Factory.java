/*
 * Builds LiveSessionManagerImplV2 instances for Dagger from eight dependencies: schedulers, a
 * Context, the media manager, the user manager, a web socket factory, a stats processor, a remote
 * repo and a timeline event repo. The factory stores one Provider for each dependency and resolves
 * them all only when get() runs. get() passes the values to newInstance in constructor order.
 * create() is the static way to build the factory, and newInstance lets code that already holds
 * the eight objects skip the providers. No instance is kept here, so each get() creates a separate
 * session manager.
 */
package com.qualafen.prirelor.activities.live.session;

import android.content.Context;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.activities.live.LiveStatsProcessor;
import com.qualafen.prirelor.activities.live.service.LiveRemoteRepo;
import com.qualafen.prirelor.activities.live.service.TimelineEventRepo;
import com.qualafen.prirelor.activities.live.service.media.LiveMediaManager;
import com.qualafen.prirelor.activities.live.websocket.LiveSessionWebSocketFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSessionManagerImplV2_Factory implements Factory<LiveSessionManagerImplV2> {
  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LiveMediaManager> mediaManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LiveSessionWebSocketFactory> webSocketFactoryProvider;

  private final Provider<LiveStatsProcessor> statsProcessorProvider;

  private final Provider<LiveRemoteRepo> liveRemoteRepoProvider;

  private final Provider<TimelineEventRepo> timelineEventRepoProvider;

  /**
   * The providers are stored without being resolved, so building this factory does not yet create
   * the media manager, the web socket factory or any other dependency.
   */
  public LiveSessionManagerImplV2_Factory(Provider<RxSchedulers> schedulersProvider,
      Provider<Context> contextProvider, Provider<LiveMediaManager> mediaManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LiveSessionWebSocketFactory> webSocketFactoryProvider,
      Provider<LiveStatsProcessor> statsProcessorProvider,
      Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<TimelineEventRepo> timelineEventRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.statsProcessorProvider = statsProcessorProvider;
    this.liveRemoteRepoProvider = liveRemoteRepoProvider;
    this.timelineEventRepoProvider = timelineEventRepoProvider;
  }

  @Override
  public LiveSessionManagerImplV2 get() {
    // All eight providers are resolved in declaration order on every call. If any of them fails,
    // the session manager is not created and the exception reaches the caller of get().
    return newInstance(schedulersProvider.get(), contextProvider.get(), mediaManagerProvider.get(), userManagerProvider.get(), webSocketFactoryProvider.get(), statsProcessorProvider.get(), liveRemoteRepoProvider.get(), timelineEventRepoProvider.get());
  }

  public static LiveSessionManagerImplV2_Factory create(
      Provider<RxSchedulers> schedulersProvider, Provider<Context> contextProvider,
      Provider<LiveMediaManager> mediaManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<LiveSessionWebSocketFactory> webSocketFactoryProvider,
      Provider<LiveStatsProcessor> statsProcessorProvider,
      Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<TimelineEventRepo> timelineEventRepoProvider) {
    return new LiveSessionManagerImplV2_Factory(schedulersProvider, contextProvider, mediaManagerProvider, userManagerProvider, webSocketFactoryProvider, statsProcessorProvider, liveRemoteRepoProvider, timelineEventRepoProvider);
  }

  public static LiveSessionManagerImplV2 newInstance(RxSchedulers schedulers, Context context,
      LiveMediaManager mediaManager, UserManager userManager,
      LiveSessionWebSocketFactory webSocketFactory, LiveStatsProcessor statsProcessor,
      LiveRemoteRepo liveRemoteRepo, TimelineEventRepo timelineEventRepo) {
    // The argument order must track the constructor's signature. Because several parameters are
    // distinct types, a reorder there shows up as a compile error here rather than as silent
    // miswiring.
    return new LiveSessionManagerImplV2(schedulers, context, mediaManager, userManager, webSocketFactory, statsProcessor, liveRemoteRepo, timelineEventRepo);
  }
}
