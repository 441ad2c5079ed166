/*
 * Builds AppInstallReferrerWorker instances by combining the runtime context and parameters with a
 * user manager, an Apollo client and Rx schedulers. The providers are kept and queried on each
 * get, so every worker receives whatever they supply at that moment. newInstance is the static
 * path that skips the providers.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Provider;

public final class AppInstallReferrerWorker_Factory {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PrirelorApollo> prirelorApolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private AppInstallReferrerWorker_Factory(Provider<UserManager> userManagerProvider,
      Provider<PrirelorApollo> prirelorApolloProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.prirelorApolloProvider = prirelorApolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  public AppInstallReferrerWorker get(Context context, WorkerParameters workerParams) {
    // Each call queries all three providers, in the order user manager, Apollo client, schedulers.
    return newInstance(context, workerParams, userManagerProvider.get(), prirelorApolloProvider.get(), rxSchedulersProvider.get());
  }

  public static AppInstallReferrerWorker_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PrirelorApollo> prirelorApolloProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new AppInstallReferrerWorker_Factory(userManagerProvider, prirelorApolloProvider, rxSchedulersProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold them directly.
   */
  public static AppInstallReferrerWorker newInstance(Context context, WorkerParameters workerParams,
      UserManager userManager, PrirelorApollo prirelorApollo, RxSchedulers rxSchedulers) {
    return new AppInstallReferrerWorker(context, workerParams, userManager, prirelorApollo, rxSchedulers);
  }
}
