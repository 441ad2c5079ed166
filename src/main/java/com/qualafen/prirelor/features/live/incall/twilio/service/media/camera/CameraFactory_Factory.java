/*
 * Creates CameraFactory objects from a CameraCapturerProvider and a CameraIdProvider, each
 * obtained through its own Dagger provider. get() resolves both and forwards them to newInstance,
 * which calls the CameraFactory constructor in the same order.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service.media.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraFactory_Factory implements Factory<CameraFactory> {
  private final Provider<CameraCapturerProvider> providerProvider;

  /**
   * Holds a Provider of CameraIdProvider; get() resolves it into the second constructor argument.
   */
  private final Provider<CameraIdProvider> idProvider;

  public CameraFactory_Factory(Provider<CameraCapturerProvider> providerProvider,
      Provider<CameraIdProvider> idProvider) {
    this.providerProvider = providerProvider;
    this.idProvider = idProvider;
  }

  @Override
  public CameraFactory get() {
    return newInstance(providerProvider.get(), idProvider.get());
  }

  public static CameraFactory_Factory create(Provider<CameraCapturerProvider> providerProvider,
      Provider<CameraIdProvider> idProvider) {
    return new CameraFactory_Factory(providerProvider, idProvider);
  }

  public static CameraFactory newInstance(CameraCapturerProvider provider,
      CameraIdProvider idProvider) {
    return new CameraFactory(provider, idProvider);
  }
}
