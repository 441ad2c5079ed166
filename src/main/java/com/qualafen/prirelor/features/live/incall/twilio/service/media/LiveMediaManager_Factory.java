/*
 * Assembles LiveMediaManager from six collaborators: the system AudioManager, the room, capturer
 * and track factories, and the wired and Bluetooth headset handlers. get() resolves all six
 * providers in constructor order and passes them to newInstance, which calls the LiveMediaManager
 * constructor, so get() itself builds a new manager on every call.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service.media;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMediaManager_Factory implements Factory<LiveMediaManager> {
  /**
   * Each provider field matches one LiveMediaManager constructor parameter and is kept in the same
   * order as the constructor, create and newInstance signatures.
   */
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<RoomFactory> roomFactoryProvider;

  private final Provider<CapturerFactory> capturerFactoryProvider;

  private final Provider<TrackFactory> trackFactoryProvider;

  private final Provider<WiredHeadsetHandler> wiredHeadsetHandlerProvider;

  private final Provider<BluetoothHeadsetHandler> bluetoothHeadsetHandlerProvider;

  public LiveMediaManager_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<RoomFactory> roomFactoryProvider,
      Provider<CapturerFactory> capturerFactoryProvider,
      Provider<TrackFactory> trackFactoryProvider,
      Provider<WiredHeadsetHandler> wiredHeadsetHandlerProvider,
      Provider<BluetoothHeadsetHandler> bluetoothHeadsetHandlerProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.roomFactoryProvider = roomFactoryProvider;
    this.capturerFactoryProvider = capturerFactoryProvider;
    this.trackFactoryProvider = trackFactoryProvider;
    this.wiredHeadsetHandlerProvider = wiredHeadsetHandlerProvider;
    this.bluetoothHeadsetHandlerProvider = bluetoothHeadsetHandlerProvider;
  }

  @Override
  public LiveMediaManager get() {
    // Providers are resolved left to right: audio manager, room factory, capturer factory, track
    // factory, wired handler, then Bluetooth handler.
    return newInstance(audioManagerProvider.get(), roomFactoryProvider.get(), capturerFactoryProvider.get(), trackFactoryProvider.get(), wiredHeadsetHandlerProvider.get(), bluetoothHeadsetHandlerProvider.get());
  }

  public static LiveMediaManager_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<RoomFactory> roomFactoryProvider,
      Provider<CapturerFactory> capturerFactoryProvider,
      Provider<TrackFactory> trackFactoryProvider,
      Provider<WiredHeadsetHandler> wiredHeadsetHandlerProvider,
      Provider<BluetoothHeadsetHandler> bluetoothHeadsetHandlerProvider) {
    return new LiveMediaManager_Factory(audioManagerProvider, roomFactoryProvider, capturerFactoryProvider, trackFactoryProvider, wiredHeadsetHandlerProvider, bluetoothHeadsetHandlerProvider);
  }

  /**
   * Adding or removing a LiveMediaManager dependency needs matching changes here and in the
   * fields, constructor, create and get(); because all six parameter types differ, a mismatched
   * order fails to compile.
   */
  public static LiveMediaManager newInstance(AudioManager audioManager, RoomFactory roomFactory,
      CapturerFactory capturerFactory, TrackFactory trackFactory,
      WiredHeadsetHandler wiredHeadsetHandler, BluetoothHeadsetHandler bluetoothHeadsetHandler) {
    return new LiveMediaManager(audioManager, roomFactory, capturerFactory, trackFactory, wiredHeadsetHandler, bluetoothHeadsetHandler);
  }
}
