/*
 * Builds CameraFactory objects from a CameraCapturerProvider and a CameraIdProvider, the objects
 * that CameraCapturerProvider_Factory and CameraIdProvider_Factory each construct from a Context.
 * get() resolves both providers, the capturer first, and passes them to newInstance(). The fields
 * ending in Provider hold javax.inject Providers of those classes, not instances of the classes
 * themselves.
 */
package com.qualafen.prirelor.activities.live.service.media.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraFactory_Factory implements Factory<CameraFactory> {
  private final Provider<CameraCapturerProvider> cameraCapturerProvider;

  private final Provider<CameraIdProvider> cameraIdProvider;

  public CameraFactory_Factory(Provider<CameraCapturerProvider> cameraCapturerProvider,
      Provider<CameraIdProvider> cameraIdProvider) {
    this.cameraCapturerProvider = cameraCapturerProvider;
    this.cameraIdProvider = cameraIdProvider;
  }

  @Override
  public CameraFactory get() {
    return newInstance(cameraCapturerProvider.get(), cameraIdProvider.get());
  }

  public static CameraFactory_Factory create(Provider<CameraCapturerProvider> cameraCapturerProvider,
      Provider<CameraIdProvider> cameraIdProvider) {
    return new CameraFactory_Factory(cameraCapturerProvider, cameraIdProvider);
  }

  public static CameraFactory newInstance(CameraCapturerProvider cameraCapturerProvider,
      CameraIdProvider cameraIdProvider) {
    return new CameraFactory(cameraCapturerProvider, cameraIdProvider);
  }
}
