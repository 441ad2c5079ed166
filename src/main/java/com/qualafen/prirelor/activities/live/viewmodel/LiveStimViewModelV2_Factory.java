/*
 * Builds LiveStimViewModelV2 from a LiveRemoteRepo, a LiveRoomCoordinatorV2, a
 * MediaStimHtmlGenerator and RxSchedulers. The four providers are held unresolved until get(),
 * which passes their values in constructor order to newInstance. create() wraps the providers, and
 * newInstance lets callers with ready dependencies skip them. The factory keeps no instance, so
 * each get() returns a new view model.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.activities.live.coordinator.LiveRoomCoordinatorV2;
import com.qualafen.prirelor.activities.live.service.LiveRemoteRepo;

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
    // The providers are resolved in declaration order. The coordinator it receives is the same
    // kind that LiveProcessObserver's factory resolves, so any sharing between the two rests on
    // that provider's scope.
    return newInstance(liveRemoteRepoProvider.get(), coordinatorProvider.get(), htmlGeneratorProvider.get(), rxSchedulersProvider.get());
  }

  public static LiveStimViewModelV2_Factory create(
      Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<LiveRoomCoordinatorV2> coordinatorProvider,
      Provider<MediaStimHtmlGenerator> htmlGeneratorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LiveStimViewModelV2_Factory(liveRemoteRepoProvider, coordinatorProvider, htmlGeneratorProvider, rxSchedulersProvider);
  }

  public static LiveStimViewModelV2 newInstance(LiveRemoteRepo liveRemoteRepo,
      LiveRoomCoordinatorV2 coordinator, MediaStimHtmlGenerator htmlGenerator,
      RxSchedulers rxSchedulers) {
    return new LiveStimViewModelV2(liveRemoteRepo, coordinator, htmlGenerator, rxSchedulers);
  }
}
