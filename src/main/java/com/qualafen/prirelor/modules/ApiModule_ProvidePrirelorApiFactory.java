/*
 * Adapts ApiModule's PrirelorApi provider method to Dagger's Factory so a component can request
 * the API through get(). The static create captures the module and four providers. Each get()
 * resolves three of them at once, wraps the Logger provider in a Lazy and passes everything
 * through the static providePrirelorApi, which rejects a null result.
 */
package com.qualafen.prirelor.modules;

import android.content.Context;

import com.datadog.android.log.Logger;
import com.prirelor.core.api.PrirelorApi;
import com.prirelor.core.connectivity.ConnectivityWatcher;
import com.prirelor.core.user.UserManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a PrirelorApi on each get() by handing the module's provider method a Context, UserManager,
 * ConnectivityWatcher and a lazily resolved Logger. Scoping, if any, is applied by whoever wraps
 * this factory.
 */
public final class ApiModule_ProvidePrirelorApiFactory implements Factory<PrirelorApi> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> datadogLoggerProvider;

  private final Provider<ConnectivityWatcher> connectivityWatcherProvider;

  private ApiModule_ProvidePrirelorApiFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> datadogLoggerProvider,
      Provider<ConnectivityWatcher> connectivityWatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.datadogLoggerProvider = datadogLoggerProvider;
    this.connectivityWatcherProvider = connectivityWatcherProvider;
  }

  @Override
  public PrirelorApi get() {
    // Each call builds a fresh Lazy, so the Logger provider is queried at most once for each
    // returned PrirelorApi, and only when something calls get() on that Lazy.
    return providePrirelorApi(module, contextProvider.get(), userManagerProvider.get(), DoubleCheck.lazy(datadogLoggerProvider), connectivityWatcherProvider.get());
  }

  /**
   * This is the only way to build the factory, because the constructor is private; no provider is
   * called here.
   */
  public static ApiModule_ProvidePrirelorApiFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<Logger> datadogLoggerProvider,
      Provider<ConnectivityWatcher> connectivityWatcherProvider) {
    return new ApiModule_ProvidePrirelorApiFactory(module, contextProvider, userManagerProvider, datadogLoggerProvider, connectivityWatcherProvider);
  }

  /**
   * Being static, this can be called with already resolved arguments and no factory instance; a
   * null from the module throws NullPointerException.
   */
  public static PrirelorApi providePrirelorApi(ApiModule instance, Context context,
      UserManager userManager, Lazy<Logger> datadogLogger,
      ConnectivityWatcher connectivityWatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providePrirelorApi(context, userManager, datadogLogger, connectivityWatcher));
  }
}
