/*
 * Creates WiredHeadsetHandler objects from a Context. get() asks the stored provider for a Context
 * each time and builds a new handler, while newInstance() constructs one from a given Context.
 */
package com.qualafen.prirelor.activities.live.service.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiredHeadsetHandler_Factory implements Factory<WiredHeadsetHandler> {
  private final Provider<Context> contextProvider;

  public WiredHeadsetHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WiredHeadsetHandler get() {
    return newInstance(contextProvider.get());
  }

  public static WiredHeadsetHandler_Factory create(Provider<Context> contextProvider) {
    return new WiredHeadsetHandler_Factory(contextProvider);
  }

  public static WiredHeadsetHandler newInstance(Context context) {
    return new WiredHeadsetHandler(context);
  }
}
