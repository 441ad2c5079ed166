/*
 * Builds TrackFactory instances from an Android Context and the UserManager. get() resolves the
 * two providers and passes the results to newInstance, which calls the TrackFactory constructor;
 * create wraps the providers in a new factory object.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service.media;

import android.content.Context;

import com.prirelor.core.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackFactory_Factory implements Factory<TrackFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public TrackFactory_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TrackFactory get() {
    // Both providers are resolved on every call, and a new TrackFactory is constructed each time.
    return newInstance(contextProvider.get(), userManagerProvider.get());
  }

  public static TrackFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    return new TrackFactory_Factory(contextProvider, userManagerProvider);
  }

  public static TrackFactory newInstance(Context context, UserManager userManager) {
    return new TrackFactory(context, userManager);
  }
}
