/*
 * Builds TwilioInternetCheck from five collaborators: the live remote repo, RxSchedulers, and the
 * room, camera and track factories. The factory holds one provider per collaborator; get()
 * resolves all five in constructor order and passes them to newInstance, which calls the
 * TwilioInternetCheck constructor. RoomFactory and TrackFactory are also injected into
 * LiveMediaManager, and CameraFactory into CapturerFactory, so whether this check shares those
 * objects with them depends on how their providers are bound.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service.media.metrics;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.features.live.incall.twilio.service.LiveRemoteRepo;
import com.qualafen.prirelor.features.live.incall.twilio.service.media.RoomFactory;
import com.qualafen.prirelor.features.live.incall.twilio.service.media.TrackFactory;
import com.qualafen.prirelor.features.live.incall.twilio.service.media.camera.CameraFactory;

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
      Provider<CameraFactory> cameraFactoryProvider, Provider<TrackFactory> trackFactoryProvider) {
    this.liveRemoteRepoProvider = liveRemoteRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.roomFactoryProvider = roomFactoryProvider;
    this.cameraFactoryProvider = cameraFactoryProvider;
    this.trackFactoryProvider = trackFactoryProvider;
  }

  @Override
  public TwilioInternetCheck get() {
    // Resolves each of the five providers exactly once per call and constructs a new
    // TwilioInternetCheck every time.
    return newInstance(liveRemoteRepoProvider.get(), schedulersProvider.get(), roomFactoryProvider.get(), cameraFactoryProvider.get(), trackFactoryProvider.get());
  }

  public static TwilioInternetCheck_Factory create(
      Provider<LiveRemoteRepo> liveRemoteRepoProvider, Provider<RxSchedulers> schedulersProvider,
      Provider<RoomFactory> roomFactoryProvider, Provider<CameraFactory> cameraFactoryProvider,
      Provider<TrackFactory> trackFactoryProvider) {
    return new TwilioInternetCheck_Factory(liveRemoteRepoProvider, schedulersProvider, roomFactoryProvider, cameraFactoryProvider, trackFactoryProvider);
  }

  /**
   * The parameter order must follow the TwilioInternetCheck constructor; all five types differ, so
   * a reordering without a matching constructor change fails to compile.
   */
  public static TwilioInternetCheck newInstance(LiveRemoteRepo liveRemoteRepo,
      RxSchedulers rxSchedulers, RoomFactory roomFactory, CameraFactory cameraFactory,
      TrackFactory trackFactory) {
    return new TwilioInternetCheck(liveRemoteRepo, rxSchedulers, roomFactory, cameraFactory, trackFactory);
  }
}
