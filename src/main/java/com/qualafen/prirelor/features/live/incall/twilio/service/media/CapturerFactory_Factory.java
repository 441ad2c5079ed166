/*
 * Produces CapturerFactory objects from an Android Context and a CameraFactory. get() resolves
 * both providers, context first, and delegates to newInstance, which calls the CapturerFactory
 * constructor with them in the same order; create only wraps the providers in a new factory.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service.media;

import android.content.Context;

import com.qualafen.prirelor.features.live.incall.twilio.service.media.camera.CameraFactory;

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
    // Both providers are resolved again on every get() call; no instance is cached in this class.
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
