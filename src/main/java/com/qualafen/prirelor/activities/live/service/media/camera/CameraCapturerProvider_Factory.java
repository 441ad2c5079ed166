/*
 * Supplies the CameraCapturerProvider that CameraFactory_Factory consumes, building each one from
 * a Context fetched from the held provider on every get(). newInstance() builds one from a Context
 * the caller supplies.
 */
package com.qualafen.prirelor.activities.live.service.media.camera;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraCapturerProvider_Factory implements Factory<CameraCapturerProvider> {
  private final Provider<Context> contextProvider;

  public CameraCapturerProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraCapturerProvider get() {
    return newInstance(contextProvider.get());
  }

  public static CameraCapturerProvider_Factory create(Provider<Context> contextProvider) {
    return new CameraCapturerProvider_Factory(contextProvider);
  }

  public static CameraCapturerProvider newInstance(Context context) {
    return new CameraCapturerProvider(context);
  }
}
