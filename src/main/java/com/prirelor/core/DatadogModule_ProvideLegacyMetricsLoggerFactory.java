/*
 * Dagger factory that hands out the Logger returned by the module's provideLegacyMetricsLogger
 * method.
 */
package com.prirelor.core;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatadogModule_ProvideLegacyMetricsLoggerFactory implements Factory<Logger> {
  private final DatadogModule module;

  private DatadogModule_ProvideLegacyMetricsLoggerFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLegacyMetricsLogger(module);
  }

  public static DatadogModule_ProvideLegacyMetricsLoggerFactory create(DatadogModule module) {
    return new DatadogModule_ProvideLegacyMetricsLoggerFactory(module);
  }

  public static Logger provideLegacyMetricsLogger(DatadogModule instance) {
    // Every get asks the module anew, with no caching in this class, and a null return throws
    // instead of reaching the code being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyMetricsLogger());
  }
}
