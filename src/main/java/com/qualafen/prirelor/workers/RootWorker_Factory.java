/*
 * Creates RootWorker instances, pairing the Context and WorkerParameters given for each run with a
 * UserManager from the provider stored by create. get resolves that provider on every call, while
 * newInstance is the static path that takes a UserManager already resolved.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prirelor.core.user.UserManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootWorker_Factory {
  private final Provider<UserManager> userManagerProvider;

  private RootWorker_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public RootWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, userManagerProvider.get());
  }

  public static RootWorker_Factory create(Provider<UserManager> userManagerProvider) {
    return new RootWorker_Factory(userManagerProvider);
  }

  public static RootWorker newInstance(Context context, WorkerParameters parameters, UserManager userManager) {
    return new RootWorker(context, parameters, userManager);
  }
}
