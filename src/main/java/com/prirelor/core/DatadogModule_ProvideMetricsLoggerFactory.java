/*
 * Dagger factory that hands out the Logger from the module's provideMetricsLogger method.
 */
package com.prirelor.core;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatadogModule_ProvideMetricsLoggerFactory implements Factory<Logger> {
  private final DatadogModule module;

  private DatadogModule_ProvideMetricsLoggerFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideMetricsLogger(module);
  }

  public static DatadogModule_ProvideMetricsLoggerFactory create(DatadogModule module) {
    return new DatadogModule_ProvideMetricsLoggerFactory(module);
  }

  public static Logger provideMetricsLogger(DatadogModule instance) {
    // Each get calls the module again, with nothing cached in this class; a null return throws
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsLogger());
  }
}
