/*
 * Produces BluetoothHeadsetHandler objects by pulling a Context from the stored provider on each
 * get() and passing it to the handler's constructor. create() builds the factory, and
 * newInstance() constructs directly from a Context.
 */
package com.qualafen.prirelor.activities.live.service.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothHeadsetHandler_Factory implements Factory<BluetoothHeadsetHandler> {
  private final Provider<Context> contextProvider;

  public BluetoothHeadsetHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothHeadsetHandler get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothHeadsetHandler_Factory create(Provider<Context> contextProvider) {
    return new BluetoothHeadsetHandler_Factory(contextProvider);
  }

  public static BluetoothHeadsetHandler newInstance(Context context) {
    return new BluetoothHeadsetHandler(context);
  }
}
