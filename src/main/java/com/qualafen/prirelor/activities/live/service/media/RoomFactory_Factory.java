/*
 * Creates RoomFactory objects, each built from a Context resolved from the stored provider when
 * get() is called. newInstance() offers the same construction from a Context the caller already
 * has.
 */
package com.qualafen.prirelor.activities.live.service.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomFactory_Factory implements Factory<RoomFactory> {
  private final Provider<Context> contextProvider;

  public RoomFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomFactory get() {
    return newInstance(contextProvider.get());
  }

  public static RoomFactory_Factory create(Provider<Context> contextProvider) {
    return new RoomFactory_Factory(contextProvider);
  }

  public static RoomFactory newInstance(Context context) {
    return new RoomFactory(context);
  }
}
