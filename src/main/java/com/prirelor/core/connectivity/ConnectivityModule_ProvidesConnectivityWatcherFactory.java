/*
 * Wraps ConnectivityModule.providesConnectivityWatcher as a Factory. The create method stores the
 * module and a Context provider, and each call to get pulls a Context and calls the module.
 */
package com.prirelor.core.connectivity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectivityModule_ProvidesConnectivityWatcherFactory implements Factory<ConnectivityWatcher> {
  private final ConnectivityModule module;

  private final Provider<Context> contextProvider;

  private ConnectivityModule_ProvidesConnectivityWatcherFactory(ConnectivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityWatcher get() {
    // This factory caches nothing, so each call to get builds a new watcher through the module.
    return providesConnectivityWatcher(module, contextProvider.get());
  }

  public static ConnectivityModule_ProvidesConnectivityWatcherFactory create(ConnectivityModule module,
      Provider<Context> contextProvider) {
    return new ConnectivityModule_ProvidesConnectivityWatcherFactory(module, contextProvider);
  }

  public static ConnectivityWatcher providesConnectivityWatcher(ConnectivityModule instance,
      Context context) {
    // A null return from the module method fails here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityWatcher(context));
  }
}
