/*
 * Supplies TwilioInternetCheck objects to Dagger from five dependencies: a LiveRemoteRepo,
 * RxSchedulers, and the room, camera and track factories. The factory holds one Provider for each
 * dependency and resolves them only inside get(). get() then hands the values to newInstance in
 * constructor order. create() is the static way to wrap the providers. The factory keeps no
 * instance of its own, so each get() builds a new check object, while any sharing of the
 * underlying repo or factories is up to the providers.
 */
package com.qualafen.prirelor.activities.live.service.media.metrics;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.activities.live.service.LiveRemoteRepo;
import com.qualafen.prirelor.activities.live.service.media.RoomFactory;
import com.qualafen.prirelor.activities.live.service.media.TrackFactory;
import com.qualafen.prirelor.activities.live.service.media.camera.CameraFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioInternetCheck_Factory implements Factory<TwilioInternetCheck> {
  private final Provider<LiveRemoteRepo> liveRemoteRepoProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<RoomFactory> roomFactoryProvider;

  private final Provider<CameraFactory> cameraFactoryProvider;

  private final Provider<TrackFactory> trackFactoryProvider;

  public TwilioInternetCheck_Factory(Provider<LiveRemoteRepo> liveRemoteRepoProvider,
      Provider<RxSchedulers> schedulersProvider, Provider<RoomFactory> roomFactoryProvider,
      Provider<CameraFactory> cameraFactoryProvider,
      Provider<TrackFactory> trackFactoryProvider) {
    this.liveRemoteRepoProvider = liveRemoteRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.roomFactoryProvider = roomFactoryProvider;
    this.cameraFactoryProvider = cameraFactoryProvider;
    this.trackFactoryProvider = trackFactoryProvider;
  }

  @Override
  public TwilioInternetCheck get() {
    // The providers are resolved left to right, and if any of them throws, no check object is
    // built. The argument order mirrors the constructor's parameter order, so a change to that
    // signature must be repeated here, in create and in newInstance.
    return newInstance(liveRemoteRepoProvider.get(), schedulersProvider.get(), roomFactoryProvider.get(), cameraFactoryProvider.get(), trackFactoryProvider.get());
  }

  public static TwilioInternetCheck_Factory create(
      Provider<LiveRemoteRepo> liveRemoteRepoProvider, Provider<RxSchedulers> schedulersProvider,
      Provider<RoomFactory> roomFactoryProvider, Provider<CameraFactory> cameraFactoryProvider,
      Provider<TrackFactory> trackFactoryProvider) {
    return new TwilioInternetCheck_Factory(liveRemoteRepoProvider, schedulersProvider, roomFactoryProvider, cameraFactoryProvider, trackFactoryProvider);
  }

  public static TwilioInternetCheck newInstance(LiveRemoteRepo liveRemoteRepo,
      RxSchedulers schedulers, RoomFactory roomFactory, CameraFactory cameraFactory,
      TrackFactory trackFactory) {
    // A static path that lets callers that already hold all five dependencies build a check
    // without wrapping them in providers.
    return new TwilioInternetCheck(liveRemoteRepo, schedulers, roomFactory, cameraFactory, trackFactory);
  }
}
