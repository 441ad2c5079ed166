/*
 * Produces TrackFactory objects that depend on both an Android Context and the app's UserManager.
 * get() resolves the Context and then the UserManager from their providers and hands them to
 * newInstance(), the only place in this class that calls the TrackFactory constructor. create()
 * just packages the two providers.
 */
package com.qualafen.prirelor.activities.live.service.media;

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
