/*
 * Builds LiveStimViewModelV2 objects from four providers: a remote repo, a room coordinator, an
 * HTML generator and schedulers. get() resolves each provider once, in that order, and passes the
 * results to newInstance, which calls the constructor, so every get() returns a new view model.
 * create() only wraps the providers, and nothing is resolved until get() runs.
 */
package com.qualafen.prirelor.features.live.incall.twilio.viewmodel;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.features.live.incall.twilio.coordinator.LiveRoomCoordinatorV2;
import com.qualafen.prirelor.features.live.incall.twilio.service.LiveRemoteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStimViewModelV2_Factory implements Factory<LiveStimViewModelV2> {
  private final Provider<LiveRemoteRepo> liveRemoteRepoProvider;

  private final Provider<LiveRoomCoordinatorV2> coordinatorProvider;

  private final Provider<MediaStimHtmlGenerator> htmlGeneratorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public LiveStimViewModelV2_Factory(Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<LiveRoomCoordinatorV2> coordinatorProvider,
      Provider<MediaStimHtmlGenerator> htmlGeneratorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.liveRemoteRepoProvider = liveRemoteRepoProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.htmlGeneratorProvider = htmlGeneratorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LiveStimViewModelV2 get() {
    // Builds a new view model on each call. Its dependencies are whatever the four providers
    // return at that moment.
    return newInstance(liveRemoteRepoProvider.get(), coordinatorProvider.get(), htmlGeneratorProvider.get(), rxSchedulersProvider.get());
  }

  public static LiveStimViewModelV2_Factory create(
      Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<LiveRoomCoordinatorV2> coordinatorProvider,
      Provider<MediaStimHtmlGenerator> htmlGeneratorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LiveStimViewModelV2_Factory(liveRemoteRepoProvider, coordinatorProvider, htmlGeneratorProvider, rxSchedulersProvider);
  }

  /**
   * The parameter order mirrors the view model's constructor, which this method calls directly
   * with no checks.
   */
  public static LiveStimViewModelV2 newInstance(LiveRemoteRepo liveRemoteRepo,
      LiveRoomCoordinatorV2 coordinator, MediaStimHtmlGenerator htmlGenerator,
      RxSchedulers rxSchedulers) {
    return new LiveStimViewModelV2(liveRemoteRepo, coordinator, htmlGenerator, rxSchedulers);
  }
}
