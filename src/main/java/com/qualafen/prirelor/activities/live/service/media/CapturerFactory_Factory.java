/*
 * Assembles CapturerFactory objects from two dependencies, an Android Context and a CameraFactory,
 * each fetched from its provider on every get(). The static create() wraps both providers into a
 * factory, and newInstance() builds a CapturerFactory straight from already resolved values.
 */
package com.qualafen.prirelor.activities.live.service.media;

import android.content.Context;

import com.qualafen.prirelor.activities.live.service.media.camera.CameraFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapturerFactory_Factory implements Factory<CapturerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CameraFactory> cameraFactoryProvider;

  public CapturerFactory_Factory(Provider<Context> contextProvider,
      Provider<CameraFactory> cameraFactoryProvider) {
    this.contextProvider = contextProvider;
    this.cameraFactoryProvider = cameraFactoryProvider;
  }

  @Override
  public CapturerFactory get() {
    // The Context is fetched before the CameraFactory; since this class caches nothing, every call
    // yields a fresh CapturerFactory.
    return newInstance(contextProvider.get(), cameraFactoryProvider.get());
  }

  public static CapturerFactory_Factory create(Provider<Context> contextProvider,
      Provider<CameraFactory> cameraFactoryProvider) {
    return new CapturerFactory_Factory(contextProvider, cameraFactoryProvider);
  }

  public static CapturerFactory newInstance(Context context, CameraFactory cameraFactory) {
    return new CapturerFactory(context, cameraFactory);
  }
}
