/*
 * Creates CameraIdProvider objects from a Context obtained from the held provider on each get().
 * The resulting object is one of the two inputs CameraFactory_Factory needs.
 */
package com.qualafen.prirelor.activities.live.service.media.camera;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraIdProvider_Factory implements Factory<CameraIdProvider> {
  private final Provider<Context> contextProvider;

  public CameraIdProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraIdProvider get() {
    return newInstance(contextProvider.get());
  }

  public static CameraIdProvider_Factory create(Provider<Context> contextProvider) {
    return new CameraIdProvider_Factory(contextProvider);
  }

  public static CameraIdProvider newInstance(Context context) {
    return new CameraIdProvider(context);
  }
}
