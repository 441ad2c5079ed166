/*
 * Builds LiveMediaManager objects from six collaborators: the system AudioManager, the room,
 * capturer and track factories, and the wired and Bluetooth headset handlers. Each collaborator
 * sits behind its own provider field. get() resolves all six and forwards them to newInstance(),
 * which calls the constructor. create() only stores the providers, so nothing is resolved until
 * get() runs.
 */
package com.qualafen.prirelor.activities.live.service.media;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMediaManager_Factory implements Factory<LiveMediaManager> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<RoomFactory> roomFactoryProvider;

  private final Provider<CapturerFactory> capturerFactoryProvider;

  private final Provider<TrackFactory> trackFactoryProvider;

  private final Provider<WiredHeadsetHandler> wiredHeadsetHandlerProvider;

  private final Provider<BluetoothHeadsetHandler> bluetoothHeadsetHandlerProvider;

  /**
   * Stores the six providers without calling them; resolution is deferred to get().
   */
  public LiveMediaManager_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<RoomFactory> roomFactoryProvider, Provider<CapturerFactory> capturerFactoryProvider,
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
    // Providers are dereferenced left to right in constructor order, so a provider that throws
    // stops the build before later ones are asked. A new manager is returned on every call.
    return newInstance(audioManagerProvider.get(), roomFactoryProvider.get(), capturerFactoryProvider.get(), trackFactoryProvider.get(), wiredHeadsetHandlerProvider.get(), bluetoothHeadsetHandlerProvider.get());
  }

  public static LiveMediaManager_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<RoomFactory> roomFactoryProvider, Provider<CapturerFactory> capturerFactoryProvider,
      Provider<TrackFactory> trackFactoryProvider,
      Provider<WiredHeadsetHandler> wiredHeadsetHandlerProvider,
      Provider<BluetoothHeadsetHandler> bluetoothHeadsetHandlerProvider) {
    return new LiveMediaManager_Factory(audioManagerProvider, roomFactoryProvider, capturerFactoryProvider, trackFactoryProvider, wiredHeadsetHandlerProvider, bluetoothHeadsetHandlerProvider);
  }

  /**
   * Use this when all six collaborators are already in hand, for example when they were built by
   * hand rather than through providers.
   */
  public static LiveMediaManager newInstance(AudioManager audioManager, RoomFactory roomFactory,
      CapturerFactory capturerFactory, TrackFactory trackFactory,
      WiredHeadsetHandler wiredHeadsetHandler, BluetoothHeadsetHandler bluetoothHeadsetHandler) {
    return new LiveMediaManager(audioManager, roomFactory, capturerFactory, trackFactory, wiredHeadsetHandler, bluetoothHeadsetHandler);
  }
}
