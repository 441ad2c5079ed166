/*
 * Wraps ApiModule's PrirelorPublicApi provider method as a Dagger Factory. The static create
 * stores the module and three providers. Each get() resolves Context and ConnectivityWatcher,
 * hands the Logger over unresolved and delegates to the static providePrirelorPublicApi.
 */
package com.qualafen.prirelor.modules;

import android.content.Context;

import com.datadog.android.log.Logger;
import com.prirelor.core.api.PrirelorPublicApi;
import com.prirelor.core.connectivity.ConnectivityWatcher;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Same shape as the PrirelorApi factory but with no UserManager. The Logger again reaches the module
 * only as a Lazy.
 */
public final class ApiModule_ProvidePrirelorPublicApiFactory implements Factory<PrirelorPublicApi> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> datadogLoggerProvider;

  private final Provider<ConnectivityWatcher> connectivityWatcherProvider;

  private ApiModule_ProvidePrirelorPublicApiFactory(ApiModule module,
      Provider<Context> contextProvider, Provider<Logger> datadogLoggerProvider,
      Provider<ConnectivityWatcher> connectivityWatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.datadogLoggerProvider = datadogLoggerProvider;
    this.connectivityWatcherProvider = connectivityWatcherProvider;
  }

  @Override
  public PrirelorPublicApi get() {
    // Java evaluates arguments left to right, so Context is resolved before ConnectivityWatcher.
    // The Logger provider runs only if something calls get() on the Lazy, and then once for each
    // returned API.
    return providePrirelorPublicApi(module, contextProvider.get(), DoubleCheck.lazy(datadogLoggerProvider), connectivityWatcherProvider.get());
  }

  /**
   * The private constructor leaves this as the only way to create the factory; it calls no
   * provider.
   */
  public static ApiModule_ProvidePrirelorPublicApiFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<Logger> datadogLoggerProvider,
      Provider<ConnectivityWatcher> connectivityWatcherProvider) {
    return new ApiModule_ProvidePrirelorPublicApiFactory(module, contextProvider, datadogLoggerProvider, connectivityWatcherProvider);
  }

  public static PrirelorPublicApi providePrirelorPublicApi(ApiModule instance, Context context,
      Lazy<Logger> datadogLogger, ConnectivityWatcher connectivityWatcher) {
    // Throws NullPointerException if the module's method returns null, so the factory never hands
    // out a null PrirelorPublicApi.
    return Preconditions.checkNotNullFromProvides(instance.providePrirelorPublicApi(context, datadogLogger, connectivityWatcher));
  }
}
