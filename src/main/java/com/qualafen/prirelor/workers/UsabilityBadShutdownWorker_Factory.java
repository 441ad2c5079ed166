/*
 * Creates UsabilityBadShutdownWorker instances, joining the Context and WorkerParameters given for
 * each run with a UserManager and a Datadog Logger resolved from providers stored by create. get
 * resolves both providers on every call, then newInstance calls the constructor directly. The Impl
 * class reaches this factory through get.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.datadog.android.log.Logger;
import com.prirelor.core.user.UserManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsabilityBadShutdownWorker_Factory {
  private final Provider<UserManager> userManagerProvider;

  // Supplies the Datadog Logger handed to each worker built by get.
  private final Provider<Logger> loggerProvider;

  private UsabilityBadShutdownWorker_Factory(Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  public UsabilityBadShutdownWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, userManagerProvider.get(), loggerProvider.get());
  }

  public static UsabilityBadShutdownWorker_Factory create(Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider) {
    return new UsabilityBadShutdownWorker_Factory(userManagerProvider, loggerProvider);
  }

  public static UsabilityBadShutdownWorker newInstance(Context context, WorkerParameters parameters,
      UserManager userManager, Logger logger) {
    return new UsabilityBadShutdownWorker(context, parameters, userManager, logger);
  }
}
