/*
 * Feeds ApolloModule.provideApolloClientPublic into injection. Unlike the api factory, it holds no
 * UserManager provider, so the client it yields never carries a token or a refused-token handler.
 * create() stores the providers. get() resolves the context and the watcher, wraps the logger
 * provider as a Lazy, and calls the static method that invokes the module.
 */
package com.prirelor.core.api;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.datadog.android.log.Logger;
import com.prirelor.core.connectivity.ConnectivityWatcher;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the public API ApolloClient from ApolloModule. Each get() call asks the
 * module again, so any caching or scoping happens outside this class.
 */
public final class ApolloModule_ProvideApolloClientPublicFactory implements Factory<ApolloClient> {
  /**
   * Kept for every get(); the factory has no other state.
   */
  private final ApolloModule module;

  /**
   * Resolved on each get(), so the module sees whatever context the provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  /**
   * Not resolved here. The Lazy built from it reaches the error interceptor, which logs through
   * it.
   */
  private final Provider<Logger> datadogLoggerProvider;

  private final Provider<ConnectivityWatcher> connectivityWatcherProvider;

  /**
   * Private, so create() is the only way to get an instance.
   */
  private ApolloModule_ProvideApolloClientPublicFactory(ApolloModule module,
      Provider<Context> contextProvider, Provider<Logger> datadogLoggerProvider,
      Provider<ConnectivityWatcher> connectivityWatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.datadogLoggerProvider = datadogLoggerProvider;
    this.connectivityWatcherProvider = connectivityWatcherProvider;
  }

  @Override
  public ApolloClient get() {
    // The Datadog logger is wrapped in DoubleCheck.lazy, so it is only resolved when the module
    // first uses it, and at most once per client built. The other dependencies are resolved right
    // away on every get().
    return provideApolloClientPublic(module, contextProvider.get(), DoubleCheck.lazy(datadogLoggerProvider), connectivityWatcherProvider.get());
  }

  /**
   * Static creator used by the generated component. It only stores the providers and resolves none
   * of them.
   */
  public static ApolloModule_ProvideApolloClientPublicFactory create(ApolloModule module,
      Provider<Context> contextProvider, Provider<Logger> datadogLoggerProvider,
      Provider<ConnectivityWatcher> connectivityWatcherProvider) {
    return new ApolloModule_ProvideApolloClientPublicFactory(module, contextProvider, datadogLoggerProvider, connectivityWatcherProvider);
  }

  /**
   * Static entry point that lets callers build the client without creating a factory instance.
   */
  public static ApolloClient provideApolloClientPublic(ApolloModule instance, Context context,
      Lazy<Logger> datadogLogger, ConnectivityWatcher connectivityWatcher) {
    // A null return from the module throws here, so a misconfigured provider fails at injection
    // instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClientPublic(context, datadogLogger, connectivityWatcher));
  }
}
