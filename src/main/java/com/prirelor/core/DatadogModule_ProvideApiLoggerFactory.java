/*
 * Dagger factory that hands out the Logger from the module's provideApiLogger method.
 */
package com.prirelor.core;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatadogModule_ProvideApiLoggerFactory implements Factory<Logger> {
  private final DatadogModule module;

  private DatadogModule_ProvideApiLoggerFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideApiLogger(module);
  }

  public static DatadogModule_ProvideApiLoggerFactory create(DatadogModule module) {
    return new DatadogModule_ProvideApiLoggerFactory(module);
  }

  public static Logger provideApiLogger(DatadogModule instance) {
    // Nothing is cached here: each get calls the module again, and a null from the module throws
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiLogger());
  }
}
