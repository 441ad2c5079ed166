/*
 * Builds LiveStimViewModelV2 instances for the dependency graph from four dependencies. create
 * stores a provider for the remote repository, the session, the HTML generator and the schedulers.
 * get() resolves all four and passes them to newInstance, which calls the view model's constructor
 * in that same order.
 */
package com.qualafen.prirelor.features.live.incall.daily.viewmodel;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.features.live.incall.daily.service.LiveRemoteRepo;
import com.qualafen.prirelor.features.live.incall.daily.session.DailySessionImplV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveStimViewModelV2_Factory implements Factory<LiveStimViewModelV2> {
  private final Provider<LiveRemoteRepo> liveRemoteRepoProvider;

  /**
   * Typed as the DailySessionImplV2 class rather than DailySession, so the graph must be able to
   * supply DailySessionImplV2 under that exact type. Whether the view model shares a session with
   * LiveRoomActivityV2 depends on how both bindings are scoped.
   */
  private final Provider<DailySessionImplV2> sessionManagerProvider;

  private final Provider<MediaStimHtmlGenerator> htmlGeneratorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private LiveStimViewModelV2_Factory(Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<DailySessionImplV2> sessionManagerProvider,
      Provider<MediaStimHtmlGenerator> htmlGeneratorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.liveRemoteRepoProvider = liveRemoteRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.htmlGeneratorProvider = htmlGeneratorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LiveStimViewModelV2 get() {
    // Every call resolves all four providers and builds a new view model, so keeping one instance
    // across configuration changes is left to the view model machinery that calls this factory.
    return newInstance(liveRemoteRepoProvider.get(), sessionManagerProvider.get(), htmlGeneratorProvider.get(), rxSchedulersProvider.get());
  }

  public static LiveStimViewModelV2_Factory create(
      Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<DailySessionImplV2> sessionManagerProvider,
      Provider<MediaStimHtmlGenerator> htmlGeneratorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LiveStimViewModelV2_Factory(liveRemoteRepoProvider, sessionManagerProvider, htmlGeneratorProvider, rxSchedulersProvider);
  }

  /**
   * Static so that tests or other wiring holding all four dependencies can build the view model
   * without going through providers.
   */
  public static LiveStimViewModelV2 newInstance(LiveRemoteRepo liveRemoteRepo,
      DailySessionImplV2 sessionManager, MediaStimHtmlGenerator htmlGenerator,
      RxSchedulers rxSchedulers) {
    return new LiveStimViewModelV2(liveRemoteRepo, sessionManager, htmlGenerator, rxSchedulers);
  }
}
